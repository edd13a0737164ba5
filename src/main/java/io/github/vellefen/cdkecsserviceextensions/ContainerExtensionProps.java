package io.github.vellefen.cdkecsserviceextensions;

/**
 * The settings for the application container.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.ContainerExtensionProps")
@software.amazon.jsii.Jsii.Proxy(ContainerExtensionProps.Jsii$Proxy.class)
public interface ContainerExtensionProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * The CPU units of the container and of the task.
     */
    @org.jetbrains.annotations.NotNull java.lang.Number getCpu();

    /**
     * The image of the container.
     */
    @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ecs.ContainerImage getImage();

    /**
     * The memory of the container and of the task, in MiB.
     */
    @org.jetbrains.annotations.NotNull java.lang.Number getMemoryMiB();

    /**
     * The port on which the container takes traffic.
     */
    @org.jetbrains.annotations.NotNull java.lang.Number getTrafficPort();

    /**
     * @return a {@link Builder} of {@link ContainerExtensionProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link ContainerExtensionProps}
     */
    final class Builder implements software.amazon.jsii.Builder<ContainerExtensionProps> {
        java.lang.Number cpu;
        software.amazon.awscdk.services.ecs.ContainerImage image;
        java.lang.Number memoryMiB;
        java.lang.Number trafficPort;

        /**
         * Sets the value of {@link ContainerExtensionProps#getCpu}
         * @param cpu The CPU units of the container and of the task. This parameter is required.
         * @return {@code this}
         */
        public Builder cpu(java.lang.Number cpu) {
            this.cpu = cpu;
            return this;
        }

        /**
         * Sets the value of {@link ContainerExtensionProps#getImage}
         * @param image The image of the container. This parameter is required.
         * @return {@code this}
         */
        public Builder image(software.amazon.awscdk.services.ecs.ContainerImage image) {
            this.image = image;
            return this;
        }

        /**
         * Sets the value of {@link ContainerExtensionProps#getMemoryMiB}
         * @param memoryMiB The memory of the container and of the task, in MiB. This parameter is required.
         * @return {@code this}
         */
        public Builder memoryMiB(java.lang.Number memoryMiB) {
            this.memoryMiB = memoryMiB;
            return this;
        }

        /**
         * Sets the value of {@link ContainerExtensionProps#getTrafficPort}
         * @param trafficPort The port on which the container takes traffic. This parameter is required.
         * @return {@code this}
         */
        public Builder trafficPort(java.lang.Number trafficPort) {
            this.trafficPort = trafficPort;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link ContainerExtensionProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public ContainerExtensionProps build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link ContainerExtensionProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ContainerExtensionProps {
        private final java.lang.Number cpu;
        private final software.amazon.awscdk.services.ecs.ContainerImage image;
        private final java.lang.Number memoryMiB;
        private final java.lang.Number trafficPort;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.cpu = software.amazon.jsii.Kernel.get(this, "cpu", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.image = software.amazon.jsii.Kernel.get(this, "image", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.ecs.ContainerImage.class));
            this.memoryMiB = software.amazon.jsii.Kernel.get(this, "memoryMiB", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.trafficPort = software.amazon.jsii.Kernel.get(this, "trafficPort", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.cpu = java.util.Objects.requireNonNull(builder.cpu, "cpu is required");
            this.image = java.util.Objects.requireNonNull(builder.image, "image is required");
            this.memoryMiB = java.util.Objects.requireNonNull(builder.memoryMiB, "memoryMiB is required");
            this.trafficPort = java.util.Objects.requireNonNull(builder.trafficPort, "trafficPort is required");
        }

        @Override
        public final java.lang.Number getCpu() {
            return this.cpu;
        }

        @Override
        public final software.amazon.awscdk.services.ecs.ContainerImage getImage() {
            return this.image;
        }

        @Override
        public final java.lang.Number getMemoryMiB() {
            return this.memoryMiB;
        }

        @Override
        public final java.lang.Number getTrafficPort() {
            return this.trafficPort;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("cpu", om.valueToTree(this.getCpu()));
            data.set("image", om.valueToTree(this.getImage()));
            data.set("memoryMiB", om.valueToTree(this.getMemoryMiB()));
            data.set("trafficPort", om.valueToTree(this.getTrafficPort()));

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@aws-cdk-containers/ecs-service-extensions.ContainerExtensionProps"));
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

            if (!cpu.equals(that.cpu)) return false;
            if (!image.equals(that.image)) return false;
            if (!memoryMiB.equals(that.memoryMiB)) return false;
            return trafficPort.equals(that.trafficPort);
        }

        @Override
        public final int hashCode() {
            int result = this.cpu.hashCode();
            result = 31 * result + this.image.hashCode();
            result = 31 * result + this.memoryMiB.hashCode();
            result = 31 * result + this.trafficPort.hashCode();
            return result;
        }
    }
}
