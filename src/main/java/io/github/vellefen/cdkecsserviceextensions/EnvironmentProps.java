package io.github.vellefen.cdkecsserviceextensions;

/**
 * The settings for an environment.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.EnvironmentProps")
@software.amazon.jsii.Jsii.Proxy(EnvironmentProps.Jsii$Proxy.class)
public interface EnvironmentProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * The capacity that the services run on, Fargate where it is not given.
     */
    default @org.jetbrains.annotations.Nullable EnvironmentCapacityType getCapacityType() {
        return null;
    }

    /**
     * The cluster of the services, a new one where it is not given.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.ecs.Cluster getCluster() {
        return null;
    }

    /**
     * The VPC of the environment; where it is not given, the given cluster's VPC, else a new one.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.ec2.IVpc getVpc() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link EnvironmentProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link EnvironmentProps}
     */
    final class Builder implements software.amazon.jsii.Builder<EnvironmentProps> {
        EnvironmentCapacityType capacityType;
        software.amazon.awscdk.services.ecs.Cluster cluster;
        software.amazon.awscdk.services.ec2.IVpc vpc;

        /**
         * Sets the value of {@link EnvironmentProps#getCapacityType}
         * @param capacityType The capacity that the services run on, Fargate where it is not given. This parameter is optional.
         * @return {@code this}
         */
        public Builder capacityType(EnvironmentCapacityType capacityType) {
            this.capacityType = capacityType;
            return this;
        }

        /**
         * Sets the value of {@link EnvironmentProps#getCluster}
         * @param cluster The cluster of the services, a new one where it is not given. This parameter is optional.
         * @return {@code this}
         */
        public Builder cluster(software.amazon.awscdk.services.ecs.Cluster cluster) {
            this.cluster = cluster;
            return this;
        }

        /**
         * Sets the value of {@link EnvironmentProps#getVpc}
         * @param vpc The VPC of the environment; where it is not given, the given cluster's VPC, else a new one. This parameter is optional.
         * @return {@code this}
         */
        public Builder vpc(software.amazon.awscdk.services.ec2.IVpc vpc) {
            this.vpc = vpc;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link EnvironmentProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public EnvironmentProps build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link EnvironmentProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements EnvironmentProps {
        private final EnvironmentCapacityType capacityType;
        private final software.amazon.awscdk.services.ecs.Cluster cluster;
        private final software.amazon.awscdk.services.ec2.IVpc vpc;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.capacityType = software.amazon.jsii.Kernel.get(this, "capacityType", software.amazon.jsii.NativeType.forClass(EnvironmentCapacityType.class));
            this.cluster = software.amazon.jsii.Kernel.get(this, "cluster", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.ecs.Cluster.class));
            this.vpc = software.amazon.jsii.Kernel.get(this, "vpc", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.ec2.IVpc.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.capacityType = builder.capacityType;
            this.cluster = builder.cluster;
            this.vpc = builder.vpc;
        }

        @Override
        public final EnvironmentCapacityType getCapacityType() {
            return this.capacityType;
        }

        @Override
        public final software.amazon.awscdk.services.ecs.Cluster getCluster() {
            return this.cluster;
        }

        @Override
        public final software.amazon.awscdk.services.ec2.IVpc getVpc() {
            return this.vpc;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            if (this.getCapacityType() != null) {
                data.set("capacityType", om.valueToTree(this.getCapacityType()));
            }
            if (this.getCluster() != null) {
                data.set("cluster", om.valueToTree(this.getCluster()));
            }
            if (this.getVpc() != null) {
                data.set("vpc", om.valueToTree(this.getVpc()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@aws-cdk-containers/ecs-service-extensions.EnvironmentProps"));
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

            if (this.capacityType != null ? !this.capacityType.equals(that.capacityType) : that.capacityType != null) return false;
            if (this.cluster != null ? !this.cluster.equals(that.cluster) : that.cluster != null) return false;
            return this.vpc != null ? this.vpc.equals(that.vpc) : that.vpc == null;
        }

        @Override
        public final int hashCode() {
            int result = (this.capacityType != null ? this.capacityType.hashCode() : 0);
            result = 31 * result + (this.cluster != null ? this.cluster.hashCode() : 0);
            result = 31 * result + (this.vpc != null ? this.vpc.hashCode() : 0);
            return result;
        }
    }
}
