package io.github.vellefen.cdkecsserviceextensions;

/**
 * The settings for the App Mesh extension.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.MeshProps")
@software.amazon.jsii.Jsii.Proxy(MeshProps.Jsii$Proxy.class)
public interface MeshProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * The App Mesh mesh that is shared by all services.
     */
    @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.appmesh.Mesh getMesh();

    /**
     * The protocol of the service's traffic, HTTP where it is not given.
     */
    default @org.jetbrains.annotations.Nullable Protocol getProtocol() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link MeshProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link MeshProps}
     */
    final class Builder implements software.amazon.jsii.Builder<MeshProps> {
        /**
         * Both fields stay null until they are set. build() enforces only mesh, so protocol may
         * remain null.
         */
        software.amazon.awscdk.services.appmesh.Mesh mesh;
        Protocol protocol;

        /**
         * Sets the value of {@link MeshProps#getMesh}
         * @param mesh The App Mesh mesh that is shared by all services. This parameter is required.
         * @return {@code this}
         */
        public Builder mesh(software.amazon.awscdk.services.appmesh.Mesh mesh) {
            this.mesh = mesh;
            return this;
        }

        /**
         * Sets the value of {@link MeshProps#getProtocol}
         * @param protocol The protocol of the service's traffic, HTTP where it is not given. This parameter is optional.
         * @return {@code this}
         */
        public Builder protocol(Protocol protocol) {
            this.protocol = protocol;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link MeshProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public MeshProps build() {
            // Throws NullPointerException "mesh is required" when mesh was never set.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link MeshProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements MeshProps {
        private final software.amazon.awscdk.services.appmesh.Mesh mesh;
        private final Protocol protocol;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Both values are read once, at construction. The final fields then serve every
            // getter, so later changes on the JavaScript side do not show here.
            super(objRef);
            this.mesh = software.amazon.jsii.Kernel.get(this, "mesh", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.appmesh.Mesh.class));
            this.protocol = software.amazon.jsii.Kernel.get(this, "protocol", software.amazon.jsii.NativeType.forClass(Protocol.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // mesh is the only required field; this check is what makes build() fail without it.
            this.mesh = java.util.Objects.requireNonNull(builder.mesh, "mesh is required");
            this.protocol = builder.protocol;
        }

        @Override
        public final software.amazon.awscdk.services.appmesh.Mesh getMesh() {
            return this.mesh;
        }

        @Override
        public final Protocol getProtocol() {
            return this.protocol;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("mesh", om.valueToTree(this.getMesh()));
            // A null protocol is left out of the JSON entirely. The receiving side then sees it as
            // unset rather than as an explicit null.
            if (this.getProtocol() != null) {
                data.set("protocol", om.valueToTree(this.getProtocol()));
            }

            // The data is wrapped as {"$jsii.struct": {"fqn": ..., "data": ...}}; the fqn names
            // the struct type the data belongs to.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@aws-cdk-containers/ecs-service-extensions.MeshProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // The exact class must match, so another MeshProps implementation is never equal to
            // this proxy.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // mesh is dereferenced without a null check; the builder path guarantees it is set.
            if (!mesh.equals(that.mesh)) return false;
            return this.protocol != null ? this.protocol.equals(that.protocol) : that.protocol == null;
        }

        @Override
        public final int hashCode() {
            // Uses the same fields as equals, with a null protocol counting as 0, so equal
            // instances hash alike.
            int result = this.mesh.hashCode();
            result = 31 * result + (this.protocol != null ? this.protocol.hashCode() : 0);
            return result;
        }
    }
}
