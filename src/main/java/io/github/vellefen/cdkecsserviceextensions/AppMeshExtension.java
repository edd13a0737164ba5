package io.github.vellefen.cdkecsserviceextensions;

/**
 * Extension that integrates with App Mesh.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.cdkecsserviceextensions.$Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.AppMeshExtension")
public class AppMeshExtension extends io.github.vellefen.cdkecsserviceextensions.ServiceExtension {

    /**
     * Wraps an existing kernel object without running a constructor.
     */
    protected AppMeshExtension(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Passes the creation mode up without creating the kernel object.
     */
    protected AppMeshExtension(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    public AppMeshExtension(final @org.jetbrains.annotations.NotNull io.github.vellefen.cdkecsserviceextensions.MeshProps props) {
        // JSII mode holds back creation so that createNewObject can register this Java instance.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // A null props fails here with a named exception before the kernel is reached.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Connect to a different service.
     * 
     * @param otherService  -
     * @param _connectToProps -
     */
    @Override
    public void connectToService(final @org.jetbrains.annotations.NotNull io.github.vellefen.cdkecsserviceextensions.Service otherService, final @org.jetbrains.annotations.Nullable io.github.vellefen.cdkecsserviceextensions.ConnectToProps _connectToProps) {
        // Only otherService is null-checked. _connectToProps may be null and is sent as it is.
        software.amazon.jsii.Kernel.call(this, "connectToService", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(otherService, "otherService is required"), _connectToProps });
    }

    /**
     * Add backend connections.
     * 
     * @param otherService -
     */
    @Override
    public void connectToService(final @org.jetbrains.annotations.NotNull io.github.vellefen.cdkecsserviceextensions.Service otherService) {
        // This overload sends a one-element argument array, unlike the two-element form above.
        software.amazon.jsii.Kernel.call(this, "connectToService", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(otherService, "otherService is required") });
    }

    /**
     * Modifies the service properties.
     * 
     * @param props -
     */
    @Override
    public @org.jetbrains.annotations.NotNull io.github.vellefen.cdkecsserviceextensions.ServiceBuild modifyServiceProps(final @org.jetbrains.annotations.NotNull io.github.vellefen.cdkecsserviceextensions.ServiceBuild props) {
        return software.amazon.jsii.Kernel.call(this, "modifyServiceProps", software.amazon.jsii.NativeType.forClass(io.github.vellefen.cdkecsserviceextensions.ServiceBuild.class), new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Enables proxy configuration in the task definition.
     * 
     * @param props -
     */
    @Override
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ecs.TaskDefinitionProps modifyTaskDefinitionProps(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ecs.TaskDefinitionProps props) {
        // Callers must use the returned TaskDefinitionProps. Here props is only null-checked and
        // forwarded.
        return software.amazon.jsii.Kernel.call(this, "modifyTaskDefinitionProps", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.ecs.TaskDefinitionProps.class), new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Adds App Mesh Sidecar as dependant container for each container in the task.
     * 
     * @param service -
     * @param scope -
     */
    @Override
    public void prehook(final @org.jetbrains.annotations.NotNull io.github.vellefen.cdkecsserviceextensions.Service service, final @org.jetbrains.annotations.NotNull software.constructs.Construct scope) {
        // Both arguments are null-checked in Java before the kernel call.
        software.amazon.jsii.Kernel.call(this, "prehook", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(service, "service is required"), java.util.Objects.requireNonNull(scope, "scope is required") });
    }

    /**
     * Hook for App Mesh configuration.
     * 
     * @param service an Ec2Service or a FargateService
     */
    @Override
    public void useService(final @org.jetbrains.annotations.NotNull java.lang.Object service) {
        // The parameter is Object because it accepts either of two unrelated service types. The
        // type check only runs when runtime type checking is enabled.
        if (software.amazon.jsii.Configuration.getRuntimeTypeChecking()
                && !(service instanceof software.amazon.awscdk.services.ecs.Ec2Service)
                && !(service instanceof software.amazon.awscdk.services.ecs.FargateService)) {
            // The message lists both accepted types and the class actually received.
            throw new IllegalArgumentException(new StringBuilder("Expected ").append("service")
                    .append(" to be one of: software.amazon.awscdk.services.ecs.Ec2Service, software.amazon.awscdk.services.ecs.FargateService; received ")
                    .append(service.getClass()).toString());
        }
        // With type checking off, any non-null object reaches the kernel from here.
        software.amazon.jsii.Kernel.call(this, "useService", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(service, "service is required") });
    }

    /**
     * Hook for App Mesh configuration.
     * 
     * @param taskDefinition -
     */
    @Override
    public void useTaskDefinition(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ecs.TaskDefinition taskDefinition) {
        // The task definition is null-checked and forwarded. The work happens in the kernel.
        software.amazon.jsii.Kernel.call(this, "useTaskDefinition", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(taskDefinition, "taskDefinition is required") });
    }

    /**
     * The protocol used by the targetting ingress gateway.
     */
    public @org.jetbrains.annotations.NotNull io.github.vellefen.cdkecsserviceextensions.Protocol getProtocol() {
        // protocol has no setter, so it is read-only from Java.
        return software.amazon.jsii.Kernel.get(this, "protocol", software.amazon.jsii.NativeType.forClass(io.github.vellefen.cdkecsserviceextensions.Protocol.class));
    }

    /**
     * The route where this service gets mapped.
     */
    protected @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.appmesh.Route getRoute() {
        // These getters read the kernel property on every call.
        return software.amazon.jsii.Kernel.get(this, "route", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.appmesh.Route.class));
    }

    protected void setRoute(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.appmesh.Route value) {
        // These setters reject null, so a value set from Java is never null.
        software.amazon.jsii.Kernel.set(this, "route", java.util.Objects.requireNonNull(value, "route is required"));
    }

    /**
     * Virtual Node to route to the selected service.
     */
    protected @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.appmesh.VirtualNode getVirtualNode() {
        return software.amazon.jsii.Kernel.get(this, "virtualNode", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.appmesh.VirtualNode.class));
    }

    protected void setVirtualNode(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.appmesh.VirtualNode value) {
        software.amazon.jsii.Kernel.set(this, "virtualNode", java.util.Objects.requireNonNull(value, "virtualNode is required"));
    }

    /**
     * Virtual Router to route to the selected service.
     */
    protected @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.appmesh.VirtualRouter getVirtualRouter() {
        return software.amazon.jsii.Kernel.get(this, "virtualRouter", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.appmesh.VirtualRouter.class));
    }

    protected void setVirtualRouter(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.appmesh.VirtualRouter value) {
        software.amazon.jsii.Kernel.set(this, "virtualRouter", java.util.Objects.requireNonNull(value, "virtualRouter is required"));
    }

    /**
     * Virtual Service that maps to an App Mesh hosted service name.
     */
    protected @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.appmesh.VirtualService getVirtualService() {
        return software.amazon.jsii.Kernel.get(this, "virtualService", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.appmesh.VirtualService.class));
    }

    protected void setVirtualService(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.appmesh.VirtualService value) {
        software.amazon.jsii.Kernel.set(this, "virtualService", java.util.Objects.requireNonNull(value, "virtualService is required"));
    }

    /**
     * A fluent builder for {@link io.github.vellefen.cdkecsserviceextensions.AppMeshExtension}.
     */
    public final static class Builder implements software.amazon.jsii.Builder<io.github.vellefen.cdkecsserviceextensions.AppMeshExtension> {
        /**
         * This builder checks nothing itself. The collected MeshProps are built and passed to the
         * public constructor in build().
         */
        private final io.github.vellefen.cdkecsserviceextensions.MeshProps.Builder props = new io.github.vellefen.cdkecsserviceextensions.MeshProps.Builder();

        /**
         * @return a new instance of {@link Builder}.
         */
        public static Builder create() {
            return new Builder();
        }

        private Builder() {
        }

        /**
         * AppMesh Mesh resource that is shared by all services.
         * 
         * @param mesh AppMesh Mesh resource that is shared by all services.
         * @return {@code this}
         */
        public Builder mesh(final software.amazon.awscdk.services.appmesh.Mesh mesh) {
            // The same Mesh can be passed to every service's extension.
            this.props.mesh(mesh);
            return this;
        }

        /**
         * The protocol for gateway routes that send traffic to this service.
         * 
         * @param protocol The protocol for gateway routes that send traffic to this service.
         * @return {@code this}
         */
        public Builder protocol(final io.github.vellefen.cdkecsserviceextensions.Protocol protocol) {
            this.props.protocol(protocol);
            return this;
        }

        /**
         * @returns a newly built instance.
         */
        @Override
        public io.github.vellefen.cdkecsserviceextensions.AppMeshExtension build() {
            // Whatever validation MeshProps.build() applies happens before the extension is
            // created.
            return new io.github.vellefen.cdkecsserviceextensions.AppMeshExtension(this.props.build());
        }
    }
}
