package io.github.vellefen.cdkecsserviceextensions;

/**
 * The service-container extension: adds the application container, named app, to the task definition.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.Container")
public class Container extends ServiceExtension {

    protected Container(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected Container(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * @param props the image, CPU, memory and traffic port of the container. This parameter is required.
     */
    public Container(final @org.jetbrains.annotations.NotNull ContainerExtensionProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }
}
