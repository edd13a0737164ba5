package io.github.vellefen.cdkecsserviceextensions;

/**
 * The settings for the queue extension.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.QueueExtensionProps")
@software.amazon.jsii.Jsii.Proxy(QueueExtensionProps.Jsii$Proxy.class)
public interface QueueExtensionProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * The queue of the service's events, a new queue where it is not given.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.sqs.IQueue getEventsQueue() {
        // Null means no queue was given. The existing doc says a new queue is used in that case.
        return null;
    }

    /**
     * Scaling of the task count on the latency of the events queue and of the subscription queues that have no scaling options of their own.
     */
    default @org.jetbrains.annotations.Nullable QueueAutoScalingOptions getScaleOnLatency() {
        return null;
    }

    /**
     * The subscriptions of the service's queues.
     */
    default @org.jetbrains.annotations.Nullable java.util.List<ISubscribable> getSubscriptions() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link QueueExtensionProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link QueueExtensionProps}
     */
    final class Builder implements software.amazon.jsii.Builder<QueueExtensionProps> {
        software.amazon.awscdk.services.sqs.IQueue eventsQueue;
        QueueAutoScalingOptions scaleOnLatency;
        java.util.List<ISubscribable> subscriptions;

        /**
         * Sets the value of {@link QueueExtensionProps#getEventsQueue}
         * @param eventsQueue The queue of the service's events, a new queue where it is not given. This parameter is optional.
         * @return {@code this}
         */
        public Builder eventsQueue(software.amazon.awscdk.services.sqs.IQueue eventsQueue) {
            this.eventsQueue = eventsQueue;
            return this;
        }

        /**
         * Sets the value of {@link QueueExtensionProps#getScaleOnLatency}
         * @param scaleOnLatency Scaling of the task count on the latency of the events queue and of the subscription queues that have no scaling options of their own. This parameter is optional.
         * @return {@code this}
         */
        public Builder scaleOnLatency(QueueAutoScalingOptions scaleOnLatency) {
            this.scaleOnLatency = scaleOnLatency;
            return this;
        }

        /**
         * Sets the value of {@link QueueExtensionProps#getSubscriptions}
         * @param subscriptions The subscriptions of the service's queues. This parameter is optional.
         * @return {@code this}
         */
        public Builder subscriptions(java.util.List<ISubscribable> subscriptions) {
            this.subscriptions = subscriptions;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link QueueExtensionProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public QueueExtensionProps build() {
            // Every field is optional. An empty builder therefore builds props with all values
            // null instead of throwing.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link QueueExtensionProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements QueueExtensionProps {
        private final software.amazon.awscdk.services.sqs.IQueue eventsQueue;
        private final QueueAutoScalingOptions scaleOnLatency;
        /**
         * The list is held by reference and never copied. Changes to the caller's list after
         * build() show through getSubscriptions().
         */
        private final java.util.List<ISubscribable> subscriptions;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.eventsQueue = software.amazon.jsii.Kernel.get(this, "eventsQueue", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.sqs.IQueue.class));
            this.scaleOnLatency = software.amazon.jsii.Kernel.get(this, "scaleOnLatency", software.amazon.jsii.NativeType.forClass(QueueAutoScalingOptions.class));
            // The element type is given explicitly so that each entry returned by the kernel is
            // typed as ISubscribable.
            this.subscriptions = software.amazon.jsii.Kernel.get(this, "subscriptions", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(ISubscribable.class)));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // No field is checked here; unlike MeshProps, nothing in these props is required.
            this.eventsQueue = builder.eventsQueue;
            this.scaleOnLatency = builder.scaleOnLatency;
            this.subscriptions = builder.subscriptions;
        }

        @Override
        public final software.amazon.awscdk.services.sqs.IQueue getEventsQueue() {
            return this.eventsQueue;
        }

        @Override
        public final QueueAutoScalingOptions getScaleOnLatency() {
            return this.scaleOnLatency;
        }

        @Override
        public final java.util.List<ISubscribable> getSubscriptions() {
            return this.subscriptions;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Null fields are left out of the JSON, so the receiving side sees them as unset
            // rather than as explicit nulls.
            if (this.getEventsQueue() != null) {
                data.set("eventsQueue", om.valueToTree(this.getEventsQueue()));
            }
            if (this.getScaleOnLatency() != null) {
                data.set("scaleOnLatency", om.valueToTree(this.getScaleOnLatency()));
            }
            if (this.getSubscriptions() != null) {
                data.set("subscriptions", om.valueToTree(this.getSubscriptions()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@aws-cdk-containers/ecs-service-extensions.QueueExtensionProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Each field is compared null-safely: two nulls are equal, and a null is never equal
            // to a set value.
            if (this.eventsQueue != null ? !this.eventsQueue.equals(that.eventsQueue) : that.eventsQueue != null) return false;
            if (this.scaleOnLatency != null ? !this.scaleOnLatency.equals(that.scaleOnLatency) : that.scaleOnLatency != null) return false;
            // List equality is order-sensitive. The same subscriptions in a different order make
            // two props unequal.
            return this.subscriptions != null ? this.subscriptions.equals(that.subscriptions) : that.subscriptions == null;
        }

        @Override
        public final int hashCode() {
            // Null fields count as 0. Props with all three fields null hash to 31 * (31 * 0 + 0) +
            // 0 = 0.
            int result = (this.eventsQueue != null ? this.eventsQueue.hashCode() : 0);
            result = 31 * result + (this.scaleOnLatency != null ? this.scaleOnLatency.hashCode() : 0);
            result = 31 * result + (this.subscriptions != null ? this.subscriptions.hashCode() : 0);
            return result;
        }
    }
}
