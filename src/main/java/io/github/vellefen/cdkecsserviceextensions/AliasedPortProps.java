package io.github.vellefen.cdkecsserviceextensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.services.ecs.AppProtocol;

/**
 * Properties for the AliasedPort extension.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.cdkecsserviceextensions.$Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.AliasedPortProps")
@software.amazon.jsii.Jsii.Proxy(AliasedPortProps.Jsii$Proxy.class)
public interface AliasedPortProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * name of the alias to use for the service, e.g. appmesh alias.
     */
    @NotNull String getAlias();

    /**
     * Port that the load balancer exposes.
     * If not specified the appProtocol will be used to choose the port.
     * If that is unspecified behavior is undefined
     */
    @Nullable default Number getAliasPort() {
        // A null default means no explicit port. In that case appProtocol is meant to choose the
        // port.
        return null;
    }

    /**
     * ApplicationProtocol used to identify the PortMapping to use.
     * Currently only one PortMapping may use each ApplicationProtocol.
     */
    @Nullable default AppProtocol getAppProtocol() {
        // A null default makes appProtocol optional.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link AliasedPortProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link AliasedPortProps}
     */
    public final static class Builder implements software.amazon.jsii.Builder<AliasedPortProps> {
        /**
         * These are read directly by the Jsii$Proxy constructor. Only alias is required, and it is
         * checked in build().
         */
        String alias;
        Number aliasPort;
        AppProtocol appProtocol;

        /**
         * @param alias name of the alias to use for the service, e.g. appmesh alias. This parameter is required.
         * @return {@code this}
         */
        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        /**
         * @param aliasPort Port that the load balancer exposes. This parameter is optional.
         * @return {@code this}
         */
        public Builder aliasPort(Number aliasPort) {
            this.aliasPort = aliasPort;
            return this;
        }

        /**
         * @param appProtocol ApplicationProtocol used to identify the PortMapping to use. Currently only one PortMapping may use each ApplicationProtocol.
         * @return {@code this}
         */
        public Builder appProtocol(AppProtocol appProtocol) {
            this.appProtocol = appProtocol;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link AliasedPortProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public AliasedPortProps build() {
            // Every call makes a fresh proxy, and later setter calls do not affect it.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link AliasedPortProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements AliasedPortProps {

        private final String alias;
        private final Number aliasPort;
        private final AppProtocol appProtocol;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Each property is read once from the kernel and kept in a final field.
            super(objRef);
            this.alias = software.amazon.jsii.Kernel.get(this, "alias", software.amazon.jsii.NativeType.forClass(String.class));
            this.aliasPort = software.amazon.jsii.Kernel.get(this, "aliasPort", software.amazon.jsii.NativeType.forClass(Number.class));
            this.appProtocol = software.amazon.jsii.Kernel.get(this, "appProtocol", software.amazon.jsii.NativeType.forClass(AppProtocol.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final AliasedPortProps.Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // alias is the only required value. aliasPort and appProtocol may both be null.
            this.alias = java.util.Objects.requireNonNull(builder.alias, "alias is required");
            this.aliasPort = builder.aliasPort;
            this.appProtocol = builder.appProtocol;
        }

        @Override
        public final String getAlias() {
            return this.alias;
        }

        @Override
        public final Number getAliasPort() {
            return this.aliasPort;
        }

        @Override
        public final AppProtocol getAppProtocol() {
            return this.appProtocol;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("alias", om.valueToTree(this.getAlias()));
            // Optional values are left out of the JSON when null. Only alias is always present.
            if (this.getAliasPort() != null) {
                data.set("aliasPort", om.valueToTree(this.getAliasPort()));
            }
            if (this.getAppProtocol() != null) {
                data.set("appProtocol", om.valueToTree(this.getAppProtocol()));
            }

            // Same envelope as the other structs, so the kernel can rebuild the type from its fqn.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@aws-cdk-containers/ecs-service-extensions.AliasedPortProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Objects of a different class never compare equal, even with the same values.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            if (!alias.equals(that.alias)) return false;
            // aliasPort is compared null-safely. Integer 80 and Long 80 still differ because
            // Number.equals checks the type.
            if (this.aliasPort != null ? !this.aliasPort.equals(that.aliasPort) : that.aliasPort != null) return false;
            return this.appProtocol != null ? this.appProtocol.equals(that.appProtocol) : that.appProtocol == null;
        }

        @Override
        public final int hashCode() {
            // Null optional fields contribute 0, which keeps hashCode consistent with equals.
            int result = this.alias.hashCode();
            result = 31 * result + (this.aliasPort != null ? this.aliasPort.hashCode() : 0);
            result = 31 * result + (this.appProtocol != null ? this.appProtocol.hashCode() : 0);
            return result;
        }
    }
}
