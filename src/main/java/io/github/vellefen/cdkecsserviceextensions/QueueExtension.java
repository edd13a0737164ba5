package io.github.vellefen.cdkecsserviceextensions;

/**
 * Adds an SQS events queue to the service, subscribes queues to topics and may scale the task count
 * on the latency of the queues.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.QueueExtension")
public class QueueExtension extends ServiceExtension {

    /**
     * The jsii runtime uses this to wrap an existing JavaScript object.
     */
    protected QueueExtension(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected QueueExtension(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * @param props the queue, subscriptions and scaling options; each is optional.
     */
    public QueueExtension(final @org.jetbrains.annotations.Nullable QueueExtensionProps props) {
        // props may be null. It is passed on unchecked as a single argument.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { props });
    }

    /**
     * Unlike passing a null props, the JavaScript constructor here receives zero arguments.
     */
    public QueueExtension() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[0]);
    }
}
