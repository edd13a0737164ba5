package io.github.vellefen.cdkecsserviceextensions;

import software.amazon.awscdk.services.sqs.IQueue;
import software.amazon.jsii.Jsii;

/**
 * Subscription queue properties.
 * 
 */
@Jsii.Proxy(SubscriptionQueue.Jsii$Proxy.class)
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.SubscriptionQueue")
public interface SubscriptionQueue extends software.amazon.jsii.JsiiSerializable {

    /**
     * The sqs Queue.
     * 
     */
    @org.jetbrains.annotations.NotNull IQueue getQueue();

    /**
     * Auto scaling options.
     * 
     */
    default @org.jetbrains.annotations.Nullable QueueAutoScalingOptions getScaleOnLatency() {
        // Null means no latency-based scaling options were given.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link SubscriptionQueue}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link SubscriptionQueue}
     */
    final class Builder implements software.amazon.jsii.Builder<SubscriptionQueue> {
        IQueue queue;
        QueueAutoScalingOptions scaleOnLatency;

        /**
         * Sets the value of {@link SubscriptionQueue#getQueue}
         * @param queue The sqs Queue. This parameter is required.
         * @return {@code this}
         */
        public Builder queue(IQueue queue) {
            this.queue = queue;
            return this;
        }

        /**
         * Sets the value of {@link SubscriptionQueue#getScaleOnLatency}
         * @param scaleOnLatency Auto scaling options. This parameter is optional.
         * @return {@code this}
         */
        public Builder scaleOnLatency(QueueAutoScalingOptions scaleOnLatency) {
            this.scaleOnLatency = scaleOnLatency;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link SubscriptionQueue}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public SubscriptionQueue build() {
            // Builds a new instance from the builder's current values. Fails with
            // NullPointerException if queue was never set.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link SubscriptionQueue}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements SubscriptionQueue {
        private final IQueue queue;
        private final QueueAutoScalingOptions scaleOnLatency;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // Both values are read once by property name from the kernel-side object. A name
            // mismatch yields null.
            this.queue = software.amazon.jsii.Kernel.get(this, "queue", software.amazon.jsii.NativeType.forClass(IQueue.class));
            this.scaleOnLatency = software.amazon.jsii.Kernel.get(this, "scaleOnLatency", software.amazon.jsii.NativeType.forClass(QueueAutoScalingOptions.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // queue is the only required field, and its absence throws NullPointerException with
            // "queue is required". scaleOnLatency may remain null.
            this.queue = java.util.Objects.requireNonNull(builder.queue, "queue is required");
            this.scaleOnLatency = builder.scaleOnLatency;
        }

        @Override
        public final IQueue getQueue() {
            return this.queue;
        }

        @Override
        public final QueueAutoScalingOptions getScaleOnLatency() {
            return this.scaleOnLatency;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("queue", om.valueToTree(this.getQueue()));
            // scaleOnLatency is omitted from the JSON when null instead of being sent as null.
            if (this.getScaleOnLatency() != null) {
                data.set("scaleOnLatency", om.valueToTree(this.getScaleOnLatency()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This fqn must match the one in the class annotation.
            struct.set("fqn", om.valueToTree("@aws-cdk-containers/ecs-service-extensions.SubscriptionQueue"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Equality requires exactly this proxy class, not just any SubscriptionQueue.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            if (!queue.equals(that.queue)) return false;
            return this.scaleOnLatency != null ? this.scaleOnLatency.equals(that.scaleOnLatency) : that.scaleOnLatency == null;
        }

        @Override
        public final int hashCode() {
            // With scaleOnLatency null the hash is 31 times the queue's hash, e.g. a queue hash of
            // 5 gives 155.
            int result = this.queue.hashCode();
            result = 31 * result + (this.scaleOnLatency != null ? this.scaleOnLatency.hashCode() : 0);
            return result;
        }
    }
}
