package io.github.vellefen.cdkecsserviceextensions;

/**
 * Changes the options of the application container before it is added to the task definition.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.ContainerMutatingHook")
public abstract class ContainerMutatingHook extends software.amazon.jsii.JsiiObject {

    protected ContainerMutatingHook(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected ContainerMutatingHook(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Creates the JavaScript object, so that a Java subclass is called back.
     */
    protected ContainerMutatingHook() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[0]);
    }

    /**
     * Change the container definition options.
     *
     * @param props the options of the container. This parameter is required.
     * @return the options to use.
     */
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ecs.ContainerDefinitionOptions mutateContainerDefinition(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ecs.ContainerDefinitionOptions props) {
        return software.amazon.jsii.Kernel.call(this, "mutateContainerDefinition", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.ecs.ContainerDefinitionOptions.class), new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    private static final class Jsii$Proxy extends ContainerMutatingHook {
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }
    }
}
