package io.github.vellefen.cdkecsserviceextensions;

import software.amazon.jsii.Jsii;

/**
 * Properties for a service.
 * 
 */
@Jsii.Proxy(ServiceProps.Jsii$Proxy.class)
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.ServiceProps")
public interface ServiceProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * The environment to deploy the service into.
     * 
     */
    @org.jetbrains.annotations.NotNull IEnvironment getEnvironment();

    /**
     * The service description.
     * 
     */
    @org.jetbrains.annotations.NotNull ServiceDescription getServiceDescription();

    /**
     * Auto scaling options.
     * 
     */
    default @org.jetbrains.annotations.Nullable AutoScalingOptions getAutoScaleTaskCount() {
        // Null means the caller left it unset; the builder proxy returns whatever was passed,
        // which may also be null.
        return null;
    }

    /**
     * The desired number of tasks.
     * 
     */
    default @org.jetbrains.annotations.Nullable Number getDesiredCount() {
        return null;
    }

    /**
     * Custom task role.
     * 
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.iam.IRole getTaskRole() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link ServiceProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link ServiceProps}
     */
    final class Builder implements software.amazon.jsii.Builder<ServiceProps> {
        IEnvironment environment;
        ServiceDescription serviceDescription;
        AutoScalingOptions autoScaleTaskCount;
        Number desiredCount;
        software.amazon.awscdk.services.iam.IRole taskRole;

        /**
         * Sets the value of {@link ServiceProps#getEnvironment}
         * @param environment The environment to deploy the service into. This parameter is required.
         * @return {@code this}
         */
        public Builder environment(IEnvironment environment) {
            this.environment = environment;
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getServiceDescription}
         * @param serviceDescription The service description. This parameter is required.
         * @return {@code this}
         */
        public Builder serviceDescription(ServiceDescription serviceDescription) {
            this.serviceDescription = serviceDescription;
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getAutoScaleTaskCount}
         * @param autoScaleTaskCount Auto scaling options. This parameter is optional.
         * @return {@code this}
         */
        public Builder autoScaleTaskCount(AutoScalingOptions autoScaleTaskCount) {
            this.autoScaleTaskCount = autoScaleTaskCount;
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getDesiredCount}
         * @param desiredCount The desired number of tasks. This parameter is optional.
         * @return {@code this}
         */
        public Builder desiredCount(Number desiredCount) {
            this.desiredCount = desiredCount;
            return this;
        }

        /**
         * Sets the value of {@link ServiceProps#getTaskRole}
         * @param taskRole Custom task role. This parameter is optional.
         * @return {@code this}
         */
        public Builder taskRole(software.amazon.awscdk.services.iam.IRole taskRole) {
            this.taskRole = taskRole;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link ServiceProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public ServiceProps build() {
            // Each call creates a new instance that copies the builder's current values, so later
            // setter calls do not change instances already built.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link ServiceProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ServiceProps {
        private final IEnvironment environment;
        private final ServiceDescription serviceDescription;
        private final AutoScalingOptions autoScaleTaskCount;
        private final Number desiredCount;
        private final software.amazon.awscdk.services.iam.IRole taskRole;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // Each value is read once by its property name from the kernel-side object and cached.
            // The names must match the struct's property names exactly, or the field silently
            // comes back null.
            this.environment = software.amazon.jsii.Kernel.get(this, "environment", software.amazon.jsii.NativeType.forClass(IEnvironment.class));
            this.serviceDescription = software.amazon.jsii.Kernel.get(this, "serviceDescription", software.amazon.jsii.NativeType.forClass(ServiceDescription.class));
            this.autoScaleTaskCount = software.amazon.jsii.Kernel.get(this, "autoScaleTaskCount", software.amazon.jsii.NativeType.forClass(AutoScalingOptions.class));
            this.desiredCount = software.amazon.jsii.Kernel.get(this, "desiredCount", software.amazon.jsii.NativeType.forClass(Number.class));
            this.taskRole = software.amazon.jsii.Kernel.get(this, "taskRole", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.iam.IRole.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // Values come from the builder and are kept in Java fields. Nothing is fetched from
            // the kernel here.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Only environment and serviceDescription are required. A missing one makes build()
            // throw NullPointerException naming that field. The three optional fields may stay
            // null.
            this.environment = java.util.Objects.requireNonNull(builder.environment, "environment is required");
            this.serviceDescription = java.util.Objects.requireNonNull(builder.serviceDescription, "serviceDescription is required");
            this.autoScaleTaskCount = builder.autoScaleTaskCount;
            this.desiredCount = builder.desiredCount;
            this.taskRole = builder.taskRole;
        }

        @Override
        public final IEnvironment getEnvironment() {
            return this.environment;
        }

        @Override
        public final ServiceDescription getServiceDescription() {
            return this.serviceDescription;
        }

        @Override
        public final AutoScalingOptions getAutoScaleTaskCount() {
            return this.autoScaleTaskCount;
        }

        @Override
        public final Number getDesiredCount() {
            return this.desiredCount;
        }

        @Override
        public final software.amazon.awscdk.services.iam.IRole getTaskRole() {
            return this.taskRole;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("environment", om.valueToTree(this.getEnvironment()));
            data.set("serviceDescription", om.valueToTree(this.getServiceDescription()));
            // Optional fields that are null are left out of the JSON, not written as explicit
            // nulls, so the receiving side sees them as unset.
            if (this.getAutoScaleTaskCount() != null) {
                data.set("autoScaleTaskCount", om.valueToTree(this.getAutoScaleTaskCount()));
            }
            if (this.getDesiredCount() != null) {
                data.set("desiredCount", om.valueToTree(this.getDesiredCount()));
            }
            if (this.getTaskRole() != null) {
                data.set("taskRole", om.valueToTree(this.getTaskRole()));
            }

            // The wire shape is {"$jsii.struct": {"fqn": ..., "data": {...}}}. The fqn string must
            // match the one in the class annotation for the struct to be recognised.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@aws-cdk-containers/ecs-service-extensions.ServiceProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Only a proxy of exactly this class can be equal. Any other implementation of
            // ServiceProps compares unequal, even with identical values.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Required fields are dereferenced without a null check, relying on them being
            // non-null.
            if (!environment.equals(that.environment)) return false;
            if (!serviceDescription.equals(that.serviceDescription)) return false;
            if (this.autoScaleTaskCount != null ? !this.autoScaleTaskCount.equals(that.autoScaleTaskCount) : that.autoScaleTaskCount != null) return false;
            if (this.desiredCount != null ? !this.desiredCount.equals(that.desiredCount) : that.desiredCount != null) return false;
            return this.taskRole != null ? this.taskRole.equals(that.taskRole) : that.taskRole == null;
        }

        @Override
        public final int hashCode() {
            // The fields are combined in the same order as equals, with 31 as the multiplier. A
            // null optional field contributes 0, and overflow wraps silently. For example,
            // environment hash 1, serviceDescription hash 2 and all optionals null gives 31^4*1 +
            // 31^3*2 = 983103.
            int result = this.environment.hashCode();
            result = 31 * result + (this.serviceDescription.hashCode());
            result = 31 * result + (this.autoScaleTaskCount != null ? this.autoScaleTaskCount.hashCode() : 0);
            result = 31 * result + (this.desiredCount != null ? this.desiredCount.hashCode() : 0);
            result = 31 * result + (this.taskRole != null ? this.taskRole.hashCode() : 0);
            return result;
        }
    }
}
