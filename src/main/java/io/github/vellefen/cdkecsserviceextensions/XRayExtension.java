package io.github.vellefen.cdkecsserviceextensions;

/**
 * A service extension for AWS X-Ray.
 * 
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.XRayExtension")
public class XRayExtension extends ServiceExtension {

    protected XRayExtension(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected XRayExtension(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Creates a new instance of XRayExtension.
     * 
     */
    public XRayExtension() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // The extension takes no arguments, so the engine creates the backing object from an empty
        // argument list.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[0]);
    }

    /**
     * Called when a service is being built, before it has been built.
     * 
     * @param service the service being built. This parameter is required.
     * @param scope the scope the service is being built in. This parameter is required.
     */
    @Override
    public void prehook(final @org.jetbrains.annotations.NotNull Service service, final @org.jetbrains.annotations.NotNull software.constructs.Construct scope) {
        // Both arguments are null-checked before the kernel call, so a missing one fails with a
        // message naming it.
        software.amazon.jsii.Kernel.call(this, "prehook", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(service, "service is required"), java.util.Objects.requireNonNull(scope, "scope is required") });
    }

    /**
     * Add any necessary container dependencies.
     * 
     */
    @Override
    public void resolveContainerDependencies() {
        // Delegates to the kernel, which decides any container ordering.
        software.amazon.jsii.Kernel.call(this, "resolveContainerDependencies", software.amazon.jsii.NativeType.VOID, new Object[0]);
    }

    /**
     * Update the task definition.
     * 
     * @param taskDefinition the task definition. This parameter is required.
     */
    @Override
    public void useTaskDefinition(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ecs.TaskDefinition taskDefinition) {
        // taskDefinition must not be null. The kernel applies the changes to it.
        software.amazon.jsii.Kernel.call(this, "useTaskDefinition", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(taskDefinition, "taskDefinition is required") });
    }
}
