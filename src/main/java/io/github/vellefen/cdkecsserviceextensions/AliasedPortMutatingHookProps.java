package io.github.vellefen.cdkecsserviceextensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.services.ecs.AppProtocol;

/**
 * Properties for the AliasedPortMutatingHook.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.cdkecsserviceextensions.$Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.AliasedPortMutatingHookProps")
@software.amazon.jsii.Jsii.Proxy(AliasedPortMutatingHookProps.Jsii$Proxy.class)
public interface AliasedPortMutatingHookProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * New container port.
     */
    @NotNull Number getAliasPort();

    /**
     * Name of the port mapping to convert to.
     */
    @NotNull String getPortMappingName();

    /**
     * Protocol used to identify the PortMapping to use. Currently only one PortMapping may use each ApplicationProtocol.
     */
    @Nullable default AppProtocol getProtocol() {
        // A null default makes protocol optional. Jsii$Proxy overrides this to return the stored
        // value.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link AliasedPortMutatingHookProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link AliasedPortMutatingHookProps}
     */
    public final static class Builder implements software.amazon.jsii.Builder<AliasedPortMutatingHookProps> {
        /**
         * These fields are package-private so the Jsii$Proxy constructor can read them directly.
         * Nothing is validated until build().
         */
        Number aliasPort;
        String portMappingName;
        AppProtocol protocol;

        /**
         * @param aliasPort New container port. This parameter is required.
         * @return {@code this}
         */
        public Builder aliasPort(Number aliasPort) {
            this.aliasPort = aliasPort;
            return this;
        }

        /**
         * @param portMappingName Name of the port mapping to convert to. This parameter is required.
         * @return {@code this}
         */
        public Builder portMappingName(String portMappingName) {
            this.portMappingName = portMappingName;
            return this;
        }

        /**
         * @param protocol Protocol used to identify the PortMapping to use. Currently only one PortMapping may use each ApplicationProtocol.
         * @return {@code this}
         */
        public Builder protocol(AppProtocol protocol) {
            this.protocol = protocol;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link AliasedPortMutatingHookProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public AliasedPortMutatingHookProps build() {
            // Every call makes a new proxy from the current builder values. Setter calls after
            // build() do not change instances already built.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link AliasedPortMutatingHookProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements AliasedPortMutatingHookProps {

        private final Number aliasPort;
        private final String portMappingName;
        private final AppProtocol protocol;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Each property is read from the kernel once, at construction. The fields are final,
            // so later kernel-side changes are not seen.
            super(objRef);
            this.aliasPort = software.amazon.jsii.Kernel.get(this, "aliasPort", software.amazon.jsii.NativeType.forClass(Number.class));
            this.portMappingName = software.amazon.jsii.Kernel.get(this, "portMappingName", software.amazon.jsii.NativeType.forClass(String.class));
            this.protocol = software.amazon.jsii.Kernel.get(this, "protocol", software.amazon.jsii.NativeType.forClass(AppProtocol.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final AliasedPortMutatingHookProps.Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Required fields are checked here, and the message names whichever one is missing.
            this.aliasPort = java.util.Objects.requireNonNull(builder.aliasPort, "aliasPort is required");
            this.portMappingName = java.util.Objects.requireNonNull(builder.portMappingName, "portMappingName is required");
            // protocol may stay null.
            this.protocol = builder.protocol;
        }

        @Override
        public final Number getAliasPort() {
            return this.aliasPort;
        }

        @Override
        public final String getPortMappingName() {
            return this.portMappingName;
        }

        @Override
        public final AppProtocol getProtocol() {
            return this.protocol;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("aliasPort", om.valueToTree(this.getAliasPort()));
            data.set("portMappingName", om.valueToTree(this.getPortMappingName()));
            // A null protocol is left out of the JSON instead of being written as null. Required
            // fields are always written.
            if (this.getProtocol() != null) {
                data.set("protocol", om.valueToTree(this.getProtocol()));
            }

            // The envelope is {"$jsii.struct": {"fqn": ..., "data": {...}}}, so the kernel can
            // rebuild the struct by its type name.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@aws-cdk-containers/ecs-service-extensions.AliasedPortMutatingHookProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Only the same concrete class can be equal. Another implementation of the interface
            // with identical values is not.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Number.equals also compares the boxed type, so Integer 8080 and Long 8080 are not
            // equal.
            if (!aliasPort.equals(that.aliasPort)) return false;
            if (!portMappingName.equals(that.portMappingName)) return false;
            // protocol is compared null-safely. Two null protocols count as equal.
            return this.protocol != null ? this.protocol.equals(that.protocol) : that.protocol == null;
        }

        @Override
        public final int hashCode() {
            // Uses the same fields as equals, so equal proxies hash the same. A null protocol
            // contributes 0.
            int result = this.aliasPort.hashCode();
            result = 31 * result + (this.portMappingName.hashCode());
            result = 31 * result + (this.protocol != null ? this.protocol.hashCode() : 0);
            return result;
        }
    }
}
