package io.github.vellefen.cdkecsserviceextensions;

/**
 * Options for connecting to another service. No option is defined yet.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.ConnectToProps")
@software.amazon.jsii.Jsii.Proxy(ConnectToProps.Jsii$Proxy.class)
public interface ConnectToProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * @return a {@link Builder} of {@link ConnectToProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link ConnectToProps}
     */
    final class Builder implements software.amazon.jsii.Builder<ConnectToProps> {
        /**
         * Builds the configured instance.
         * @return a new instance of {@link ConnectToProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public ConnectToProps build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link ConnectToProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ConnectToProps {
        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@aws-cdk-containers/ecs-service-extensions.ConnectToProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 0;
        }
    }
}
