package io.github.vellefen.cdkecsserviceextensions;

/**
 * Allows targets to connect to the aliased_port rather than the port exposed by the container
 * Expects that the hosted container publishes an ECS AppProtocol
 * User has an option to expose a port that is not the AppProtocol default
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.cdkecsserviceextensions.$Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.AliasedPortExtension")
public class AliasedPortExtension extends io.github.vellefen.cdkecsserviceextensions.ServiceExtension {

    /**
     * Wraps an object that already exists in the jsii kernel. No constructor runs on the
     * JavaScript side.
     */
    protected AliasedPortExtension(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets a subclass choose how the kernel object gets created. This constructor creates nothing
     * itself.
     */
    protected AliasedPortExtension(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    public AliasedPortExtension(final @org.jetbrains.annotations.NotNull io.github.vellefen.cdkecsserviceextensions.AliasedPortProps props) {
        // JSII mode holds back creation so that createNewObject, on the next line, can register
        // this exact Java instance with the engine.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // A null props fails here with a named NullPointerException before the kernel is reached.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Add due to inheritance requirements of jsii structural nature.
     */
    @Override
    public void addHooks() {
        // The hook body runs in the kernel. This override only forwards the call, so the
        // kernel-side implementation is used instead of the Java base class.
        software.amazon.jsii.Kernel.call(this, "addHooks", software.amazon.jsii.NativeType.VOID);
    }

    /**
     * Adds the namespace value to service properties.
     * 
     * This method must not create any resources or take any dependencies on the pipeline stage it is
     * running in.
     * 
     * @param props -
     */
    @Override
    public @org.jetbrains.annotations.NotNull io.github.vellefen.cdkecsserviceextensions.ServiceBuild modifyServiceProps(final @org.jetbrains.annotations.NotNull io.github.vellefen.cdkecsserviceextensions.ServiceBuild props) {
        // The caller must use the returned ServiceBuild. Here props is only null-checked and
        // forwarded, and the result is whatever the kernel returns.
        return software.amazon.jsii.Kernel.call(this, "modifyServiceProps", software.amazon.jsii.NativeType.forClass(io.github.vellefen.cdkecsserviceextensions.ServiceBuild.class), new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Pushes information about the hook into a container mutating hook, which is linked to the container.
     * 
     * @param service -
     * @param scope -
     */
    @Override
    public void prehook(final @org.jetbrains.annotations.NotNull io.github.vellefen.cdkecsserviceextensions.Service service, final @org.jetbrains.annotations.NotNull software.constructs.Construct scope) {
        // Both arguments are checked in Java, so a missing one names itself in the exception
        // before any kernel call.
        software.amazon.jsii.Kernel.call(this, "prehook", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(service, "service is required"), java.util.Objects.requireNonNull(scope, "scope is required") });
    }

    /**
     * Each get reads the kernel property again, and nothing is cached on the Java side.
     */
    protected @org.jetbrains.annotations.NotNull java.lang.String getAlias() {
        return software.amazon.jsii.Kernel.get(this, "alias", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * alias is the only one of these properties whose setter rejects null.
     */
    protected void setAlias(final @org.jetbrains.annotations.NotNull java.lang.String value) {
        software.amazon.jsii.Kernel.set(this, "alias", java.util.Objects.requireNonNull(value, "alias is required"));
    }

    /**
     * aliasPort, appProtocol and namespace may be null, and their setters pass null through
     * unchanged.
     */
    protected @org.jetbrains.annotations.Nullable java.lang.Number getAliasPort() {
        return software.amazon.jsii.Kernel.get(this, "aliasPort", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
    }

    protected void setAliasPort(final @org.jetbrains.annotations.Nullable java.lang.Number value) {
        software.amazon.jsii.Kernel.set(this, "aliasPort", value);
    }

    protected @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.ecs.AppProtocol getAppProtocol() {
        return software.amazon.jsii.Kernel.get(this, "appProtocol", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.ecs.AppProtocol.class));
    }

    protected void setAppProtocol(final @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.ecs.AppProtocol value) {
        software.amazon.jsii.Kernel.set(this, "appProtocol", value);
    }

    protected @org.jetbrains.annotations.Nullable java.lang.String getNamespace() {
        return software.amazon.jsii.Kernel.get(this, "namespace", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    protected void setNamespace(final @org.jetbrains.annotations.Nullable java.lang.String value) {
        software.amazon.jsii.Kernel.set(this, "namespace", value);
    }

    /**
     * A fluent builder for {@link io.github.vellefen.cdkecsserviceextensions.AliasedPortExtension}.
     */
    public final static class Builder implements software.amazon.jsii.Builder<io.github.vellefen.cdkecsserviceextensions.AliasedPortExtension> {
        /**
         * This builder checks nothing itself. A missing alias only surfaces when build() runs.
         */
        private final io.github.vellefen.cdkecsserviceextensions.AliasedPortProps.Builder props = new io.github.vellefen.cdkecsserviceextensions.AliasedPortProps.Builder();

        /**
         * @return a new instance of {@link Builder}.
         */
        public static Builder create() {
            return new Builder();
        }

        private Builder() {
        }

        /**
         * name of the alias to use for the service, e.g. appmesh alias.
         * 
         * @param alias name of the alias to use for the service, e.g. appmesh alias. This parameter is required.
         * @return {@code this}
         */
        public Builder alias(final java.lang.String alias) {
            this.props.alias(alias);
            return this;
        }

        /**
         * Port that the load balancer exposes.
         * 
         * If not specified the appProtocol will be used to choose the port.
         * If that is unspecified behavior is undefined
         * 
         * @param aliasPort Port that the load balancer exposes. This parameter is optional.
         * @return {@code this}
         */
        public Builder aliasPort(final java.lang.Number aliasPort) {
            this.props.aliasPort(aliasPort);
            return this;
        }

        /**
         * ApplicationProtocol used to identify the PortMapping to use.
         * Currently only one PortMapping may use each ApplicationProtocol.
         * 
         * @param appProtocol ApplicationProtocol used to identify the PortMapping to use. Currently only one PortMapping may use each ApplicationProtocol. This parameter is optional.
         * @return {@code this}
         */
        public Builder appProtocol(final software.amazon.awscdk.services.ecs.AppProtocol appProtocol) {
            this.props.appProtocol(appProtocol);
            return this;
        }

        /**
         * @returns a newly built instance.
         */
        @Override
        public io.github.vellefen.cdkecsserviceextensions.AliasedPortExtension build() {
            // props.build() throws NullPointerException if alias was never set, so no extension is
            // created without one.
            return new io.github.vellefen.cdkecsserviceextensions.AliasedPortExtension(this.props.build());
        }
    }
}
