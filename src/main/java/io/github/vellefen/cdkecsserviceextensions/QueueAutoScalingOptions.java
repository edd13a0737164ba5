package io.github.vellefen.cdkecsserviceextensions;

/**
 * Scaling of the task count on the latency of a queue.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.QueueAutoScalingOptions")
@software.amazon.jsii.Jsii.Proxy(QueueAutoScalingOptions.Jsii$Proxy.class)
public interface QueueAutoScalingOptions extends software.amazon.jsii.JsiiSerializable {

    /**
     * How long a message may wait in the queue.
     */
    @org.jetbrains.annotations.NotNull software.amazon.awscdk.Duration getAcceptableLatency();

    /**
     * How long one task takes to process a message.
     */
    @org.jetbrains.annotations.NotNull software.amazon.awscdk.Duration getMessageProcessingTime();

    /**
     * @return a {@link Builder} of {@link QueueAutoScalingOptions}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link QueueAutoScalingOptions}
     */
    final class Builder implements software.amazon.jsii.Builder<QueueAutoScalingOptions> {
        /**
         * Both fields stay null until they are set, and build() rejects the props if either one is
         * missing.
         */
        software.amazon.awscdk.Duration acceptableLatency;
        software.amazon.awscdk.Duration messageProcessingTime;

        /**
         * Sets the value of {@link QueueAutoScalingOptions#getAcceptableLatency}
         * @param acceptableLatency How long a message may wait in the queue. This parameter is required.
         * @return {@code this}
         */
        public Builder acceptableLatency(software.amazon.awscdk.Duration acceptableLatency) {
            this.acceptableLatency = acceptableLatency;
            return this;
        }

        /**
         * Sets the value of {@link QueueAutoScalingOptions#getMessageProcessingTime}
         * @param messageProcessingTime How long one task takes to process a message. This parameter is required.
         * @return {@code this}
         */
        public Builder messageProcessingTime(software.amazon.awscdk.Duration messageProcessingTime) {
            this.messageProcessingTime = messageProcessingTime;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link QueueAutoScalingOptions}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public QueueAutoScalingOptions build() {
            // Throws NullPointerException naming the missing field. acceptableLatency is checked
            // first, so when both are missing the message names it.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link QueueAutoScalingOptions}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements QueueAutoScalingOptions {
        private final software.amazon.awscdk.Duration acceptableLatency;
        private final software.amazon.awscdk.Duration messageProcessingTime;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Both durations are read once, at construction, and the final fields then serve the
            // getters.
            super(objRef);
            this.acceptableLatency = software.amazon.jsii.Kernel.get(this, "acceptableLatency", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
            this.messageProcessingTime = software.amazon.jsii.Kernel.get(this, "messageProcessingTime", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Both fields are required; these checks are the only enforcement on the builder path.
            this.acceptableLatency = java.util.Objects.requireNonNull(builder.acceptableLatency, "acceptableLatency is required");
            this.messageProcessingTime = java.util.Objects.requireNonNull(builder.messageProcessingTime, "messageProcessingTime is required");
        }

        @Override
        public final software.amazon.awscdk.Duration getAcceptableLatency() {
            return this.acceptableLatency;
        }

        @Override
        public final software.amazon.awscdk.Duration getMessageProcessingTime() {
            return this.messageProcessingTime;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Both fields are always written, unlike the optional fields of other structs. Neither
            // is expected to be null once built.
            data.set("acceptableLatency", om.valueToTree(this.getAcceptableLatency()));
            data.set("messageProcessingTime", om.valueToTree(this.getMessageProcessingTime()));

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@aws-cdk-containers/ecs-service-extensions.QueueAutoScalingOptions"));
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

            // No null checks are needed because both fields are required.
            if (!acceptableLatency.equals(that.acceptableLatency)) return false;
            return messageProcessingTime.equals(that.messageProcessingTime);
        }

        @Override
        public final int hashCode() {
            // The hashes are combined in field order. For example, field hashes 2 and 5 give 31 *
            // 2 + 5 = 67.
            int result = this.acceptableLatency.hashCode();
            result = 31 * result + this.messageProcessingTime.hashCode();
            return result;
        }
    }
}
