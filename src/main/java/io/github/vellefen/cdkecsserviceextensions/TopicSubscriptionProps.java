package io.github.vellefen.cdkecsserviceextensions;

import software.amazon.awscdk.services.sns.ITopic;
import software.amazon.awscdk.services.sqs.IQueue;
import software.amazon.jsii.Jsii;

/**
 * Topic subscription properties.
 * 
 */
@Jsii.Proxy(TopicSubscriptionProps.Jsii$Proxy.class)
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.TopicSubscriptionProps")
public interface TopicSubscriptionProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * Topic to subscribe to.
     * 
     */
    @org.jetbrains.annotations.NotNull ITopic getTopic();

    /**
     * A queue to subscribe to the topic with.
     * 
     * @deprecated Replaced by topicSubscriptionQueue
     */
    @Deprecated
    default @org.jetbrains.annotations.Nullable IQueue getQueue() {
        // Null means no queue was given through the deprecated field.
        return null;
    }

    /**
     * A topic subscription queue.
     * 
     * Queue properties for scaling options can be set.
     */
    default @org.jetbrains.annotations.Nullable SubscriptionQueue getTopicSubscriptionQueue() {
        // Null means no subscription queue was given. Nothing here stops both this and the
        // deprecated queue from being set together.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link TopicSubscriptionProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link TopicSubscriptionProps}
     */
    final class Builder implements software.amazon.jsii.Builder<TopicSubscriptionProps> {
        ITopic topic;
        IQueue queue;
        SubscriptionQueue topicSubscriptionQueue;

        /**
         * Sets the value of {@link TopicSubscriptionProps#getTopic}
         * @param topic Topic to subscribe to. This parameter is required.
         * @return {@code this}
         */
        public Builder topic(ITopic topic) {
            this.topic = topic;
            return this;
        }

        /**
         * Sets the value of {@link TopicSubscriptionProps#getQueue}
         * @param queue A queue to subscribe to the topic with. This parameter is optional.
         * @return {@code this}
         * @deprecated Replaced by topicSubscriptionQueue
         */
        @Deprecated
        public Builder queue(IQueue queue) {
            this.queue = queue;
            return this;
        }

        /**
         * Sets the value of {@link TopicSubscriptionProps#getTopicSubscriptionQueue}
         * @param topicSubscriptionQueue A topic subscription queue. Queue properties for scaling options can be set. This parameter is optional.
         * @return {@code this}
         */
        public Builder topicSubscriptionQueue(SubscriptionQueue topicSubscriptionQueue) {
            this.topicSubscriptionQueue = topicSubscriptionQueue;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link TopicSubscriptionProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public TopicSubscriptionProps build() {
            // Fails with NullPointerException if topic was never set. The optional fields may stay
            // null.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link TopicSubscriptionProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements TopicSubscriptionProps {
        private final ITopic topic;
        private final IQueue queue;
        private final SubscriptionQueue topicSubscriptionQueue;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.topic = software.amazon.jsii.Kernel.get(this, "topic", software.amazon.jsii.NativeType.forClass(ITopic.class));
            // Values are read once by property name from the kernel-side object. Unset optional
            // fields come back null.
            this.queue = software.amazon.jsii.Kernel.get(this, "queue", software.amazon.jsii.NativeType.forClass(IQueue.class));
            this.topicSubscriptionQueue = software.amazon.jsii.Kernel.get(this, "topicSubscriptionQueue", software.amazon.jsii.NativeType.forClass(SubscriptionQueue.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // topic is the only required field. queue and topicSubscriptionQueue are both optional
            // and are stored as given, including when both or neither is set.
            this.topic = java.util.Objects.requireNonNull(builder.topic, "topic is required");
            this.queue = builder.queue;
            this.topicSubscriptionQueue = builder.topicSubscriptionQueue;
        }

        @Override
        public final ITopic getTopic() {
            return this.topic;
        }

        @Override
        public final IQueue getQueue() {
            return this.queue;
        }

        @Override
        public final SubscriptionQueue getTopicSubscriptionQueue() {
            return this.topicSubscriptionQueue;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("topic", om.valueToTree(this.getTopic()));
            // Unset optional fields are left out of the JSON, so the receiving side sees them as
            // absent rather than null.
            if (this.getQueue() != null) {
                data.set("queue", om.valueToTree(this.getQueue()));
            }
            if (this.getTopicSubscriptionQueue() != null) {
                data.set("topicSubscriptionQueue", om.valueToTree(this.getTopicSubscriptionQueue()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This fqn must match the one in the class annotation.
            struct.set("fqn", om.valueToTree("@aws-cdk-containers/ecs-service-extensions.TopicSubscriptionProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Only an instance of exactly this proxy class can be equal.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            if (!topic.equals(that.topic)) return false;
            // A null optional field equals only another null, so a set queue never matches an
            // unset one.
            if (this.queue != null ? !this.queue.equals(that.queue) : that.queue != null) return false;
            return this.topicSubscriptionQueue != null ? this.topicSubscriptionQueue.equals(that.topicSubscriptionQueue) : that.topicSubscriptionQueue == null;
        }

        @Override
        public final int hashCode() {
            // The fields are combined in equals order, and a null optional field contributes 0.
            // For example, topic hash 3 with both optionals null gives 3*31*31 = 2883.
            int result = this.topic.hashCode();
            result = 31 * result + (this.queue != null ? this.queue.hashCode() : 0);
            result = 31 * result + (this.topicSubscriptionQueue != null ? this.topicSubscriptionQueue.hashCode() : 0);
            return result;
        }
    }
}
