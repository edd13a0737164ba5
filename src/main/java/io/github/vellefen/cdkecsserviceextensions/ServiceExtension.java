package io.github.vellefen.cdkecsserviceextensions;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.services.ecs.ContainerDefinition;
import software.amazon.awscdk.services.ecs.Ec2Service;
import software.amazon.awscdk.services.ecs.FargateService;
import software.amazon.awscdk.services.ecs.TaskDefinition;
import software.amazon.awscdk.services.ecs.TaskDefinitionProps;
import software.amazon.jsii.Configuration;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Imposes configuration on a Service.
 */
@Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.ServiceExtension")
public abstract class ServiceExtension extends JsiiObject {

    protected ServiceExtension(final JsiiObjectRef objRef) {
        super(objRef);
    }

    protected ServiceExtension(final JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * The name is passed to the JavaScript constructor. A null name is rejected before the runtime
     * is reached.
     */
    protected ServiceExtension(@NotNull final java.lang.String name) {
        super(JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(name, "name is required") });
    }

    /**
     * Register a container mutating hook.
     * 
     * @param hook the hook to register.
     */
    public void addContainerMutatingHook(@NotNull final ContainerMutatingHook hook) {
        Kernel.call(this, "addContainerMutatingHook", NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(hook, "hook is required") });
    }

    /**
     * Add hooks to the container lifecycle.
     */
    public void addHooks() {
        Kernel.call(this, "addHooks", NativeType.VOID, new Object[] { });
    }

    /**
     * Connect this service to another Service.
     * 
     * @param service the service to connect to.
     * @param connectToProps the connection options.
     */
    public void connectToService(@NotNull final Service service, @Nullable final ConnectToProps connectToProps) {
        // connectToProps may be null and is passed through as null.
        Kernel.call(this, "connectToService", NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(service, "service is required"), connectToProps });
    }

    /**
     * This overload leaves the second argument out of the array entirely instead of passing null.
     */
    public void connectToService(@NotNull final Service service) {
        Kernel.call(this, "connectToService", NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(service, "service is required") });
    }

    /**
     * Give the extension a chance to modify service properties.
     * 
     * @param props the service build.
     * @returns the result.
     */
    @NotNull
    public ServiceBuild modifyServiceProps(@NotNull final ServiceBuild props) {
        return Kernel.call(this, "modifyServiceProps", NativeType.forClass(ServiceBuild.class), new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Give the extension a chance to modify ECS task definition properties.
     * 
     * @param props the properties for the task definition.
     */
    @NotNull
    public TaskDefinitionProps modifyTaskDefinitionProps(@NotNull final TaskDefinitionProps props) {
        return Kernel.call(this, "modifyTaskDefinitionProps", NativeType.forClass(TaskDefinitionProps.class), new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Pre-start hook called by Service.
     * 
     * @param parent the Service that is calling the prestart hook.
     * @param scope Construct scope, unique to this service (for use w/ defining resources).
     */
    public void prehook(@NotNull final Service parent, @NotNull final software.constructs.Construct scope) {
        Kernel.call(this, "prehook", NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(parent, "parent is required"), java.util.Objects.requireNonNull(scope, "scope is required") });
    }

    /**
     * Resolve container dependencies.
     */
    public void resolveContainerDependencies() {
        Kernel.call(this, "resolveContainerDependencies", NativeType.VOID, new Object[] { });
    }

    /**
     * Hook into the service.
     * 
     * @param service the service that this is being applied to.
     */
    public void useService(@NotNull final Object service) {
        // The type check runs only when jsii runtime type checking is enabled. When it is
        // disabled, any object is forwarded and only the kernel call judges it.
        if (Configuration.getRuntimeTypeChecking() && !(service instanceof Ec2Service)
                && !(service instanceof FargateService)) {
            throw new IllegalArgumentException(new StringBuilder("Expected ").append("service")
                    .append(" to be one of: software.amazon.awscdk.services.ecs.Ec2Service, software.amazon.awscdk.services.ecs.FargateService; received ")
                    .append(service.getClass()).toString());
        }
        // Reached only with a non-null service, or with any service when runtime checking is off.
        Kernel.call(this, "useService", NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(service, "service is required") });
    }

    /**
     * Hook into the task definition.
     * 
     * @param taskDefinition the task definition.
     */
    public void useTaskDefinition(@NotNull final TaskDefinition taskDefinition) {
        Kernel.call(this, "useTaskDefinition", NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(taskDefinition, "taskDefinition is required") });
    }

    /**
     * Hooks that mutate container definitions.
     */
    @NotNull
    protected List<ContainerMutatingHook> getContainerMutatingHooks() {
        // Fetched from the kernel on each call and returned read-only. Change the hooks through
        // addContainerMutatingHook or setContainerMutatingHooks.
        return Collections.unmodifiableList(Kernel.get(this, "containerMutatingHooks", NativeType.listOf(NativeType.forClass(ContainerMutatingHook.class))));
    }

    protected void setContainerMutatingHooks(@NotNull final List<ContainerMutatingHook> value) {
        Kernel.set(this, "containerMutatingHooks", java.util.Objects.requireNonNull(value, "containerMutatingHooks is required"));
    }

    /**
     * Name of this extension.
     * 
     * Required so extensions can be looked up.
     */
    @NotNull
    public java.lang.String getName() {
        // Properties are read from the kernel on every call and are not cached in Java, so a value
        // changed on the JavaScript side shows up here.
        return Kernel.get(this, "name", NativeType.forClass(java.lang.String.class));
    }

    public void setName(@NotNull final java.lang.String value) {
        Kernel.set(this, "name", java.util.Objects.requireNonNull(value, "name is required"));
    }

    @NotNull
    protected Service getParentService() {
        return Kernel.get(this, "parentService", NativeType.forClass(Service.class));
    }

    protected void setParentService(@NotNull final Service value) {
        Kernel.set(this, "parentService", java.util.Objects.requireNonNull(value, "parentService is required"));
    }

    /**
     * The construct scope for the service.
     * 
     * Resources created by this extension should be created
     * under the scope. This scope is unique to the service this extension
     * is applied to.
     */
    @NotNull
    protected software.constructs.Construct getScope() {
        return Kernel.get(this, "scope", NativeType.forClass(software.constructs.Construct.class));
    }

    protected void setScope(@NotNull final software.constructs.Construct value) {
        Kernel.set(this, "scope", java.util.Objects.requireNonNull(value, "scope is required"));
    }

    /**
     * The application container for this service.
     */
    @Nullable
    public ContainerDefinition getContainer() {
        return Kernel.get(this, "container", NativeType.forClass(ContainerDefinition.class));
    }

    /**
     * null is forwarded unchanged, which clears the container. This is unlike the other setters,
     * which reject null.
     */
    public void setContainer(@Nullable final ContainerDefinition value) {
        Kernel.set(this, "container", value);
    }

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    private static final class Jsii$Proxy extends ServiceExtension {
        /**
         * Lets the runtime return an instance of this abstract type whose concrete class exists
         * only on the JavaScript side.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
        }
    }
}
