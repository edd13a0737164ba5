package io.github.vellefen.cdkecsserviceextensions;

@software.amazon.jsii.Jsii(module = io.github.vellefen.cdkecsserviceextensions.$Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.AliasedPortMutatingHook")
public class AliasedPortMutatingHook extends io.github.vellefen.cdkecsserviceextensions.ContainerMutatingHook {

    /**
     * Wraps an existing kernel object without running a constructor.
     */
    protected AliasedPortMutatingHook(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Passes the creation mode up without creating the kernel object.
     */
    protected AliasedPortMutatingHook(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    public AliasedPortMutatingHook(final @org.jetbrains.annotations.NotNull io.github.vellefen.cdkecsserviceextensions.AliasedPortMutatingHookProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // A null props is rejected here, before createNewObject registers this instance.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Updates the name and containerPort of the mapped port to the portMapping
     * 
     * @param props -
     */
    @Override
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ecs.ContainerDefinitionOptions mutateContainerDefinition(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ecs.ContainerDefinitionOptions props) {
        // The mutation runs in the kernel. Callers get back the options it returns, and props is
        // only null-checked and forwarded.
        return software.amazon.jsii.Kernel.call(this, "mutateContainerDefinition", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.ecs.ContainerDefinitionOptions.class), new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * A fluent builder for {@link io.github.vellefen.cdkecsserviceextensions.AliasedPortMutatingHook}.
     */
    public final static class Builder implements software.amazon.jsii.Builder<io.github.vellefen.cdkecsserviceextensions.AliasedPortMutatingHook> {
        /**
         * aliasPort and portMappingName are required. If either is unset, build() throws
         * NullPointerException from AliasedPortMutatingHookProps.
         */
        private final io.github.vellefen.cdkecsserviceextensions.AliasedPortMutatingHookProps.Builder props = new io.github.vellefen.cdkecsserviceextensions.AliasedPortMutatingHookProps.Builder();

        /**
         * @return a new instance of {@link Builder}.
         */
        public static Builder create() {
            return new Builder();
        }

        private Builder() {
        }

        /**
         * New container port.
         * 
         * @param aliasPort New container port. This parameter is required.
         * @return {@code this}
         */
        public Builder aliasPort(final java.lang.Number aliasPort) {
            this.props.aliasPort(aliasPort);
            return this;
        }

        /**
         * Name of the port mapping to convert to.
         * 
         * @param portMappingName Name of the port mapping to convert to. This parameter is required.
         * @return {@code this}
         */
        public Builder portMappingName(final java.lang.String portMappingName) {
            this.props.portMappingName(portMappingName);
            return this;
        }

        /**
         * Protocol used to identify the PortMapping to use.
         * Currently only one PortMapping may use each ApplicationProtocol.
         * 
         * @param protocol Protocol used to identify the PortMapping to use. Currently only one PortMapping may use each ApplicationProtocol. This parameter is optional.
         * @return {@code this}
         */
        public Builder protocol(final software.amazon.awscdk.services.ecs.AppProtocol protocol) {
            // protocol is optional. Leaving it unset keeps it null in the built props.
            this.props.protocol(protocol);
            return this;
        }

        /**
         * @returns a newly built instance.
         */
        @Override
        public io.github.vellefen.cdkecsserviceextensions.AliasedPortMutatingHook build() {
            return new io.github.vellefen.cdkecsserviceextensions.AliasedPortMutatingHook(this.props.build());
        }
    }
}
