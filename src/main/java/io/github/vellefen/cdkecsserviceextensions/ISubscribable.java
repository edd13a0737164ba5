package io.github.vellefen.cdkecsserviceextensions;

/**
 * Something that the queue extension subscribes a queue to.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.ISubscribable")
@software.amazon.jsii.Jsii.Proxy(ISubscribable.Jsii$Proxy.class)
public interface ISubscribable extends software.amazon.jsii.JsiiSerializable {

    /**
     * Subscribe a queue of the extension.
     *
     * @param extension the subscribing queue extension. This parameter is required.
     * @return the subscribed queue.
     */
    @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.sqs.IQueue subscribe(final @org.jetbrains.annotations.NotNull QueueExtension extension);

    /**
     * The queue, with its scaling options, that the subscription uses.
     */
    default @org.jetbrains.annotations.Nullable SubscriptionQueue getSubscriptionQueue() {
        // Java implementations that do not override this report no subscription queue.
        return null;
    }

    /**
     * Internal default implementation for {@link ISubscribable}.
     */
    @software.amazon.jsii.Internal
    interface Jsii$Default extends ISubscribable {

        /**
         * The call is forwarded to the JavaScript object. A null extension is rejected in Java
         * with "extension is required" before the call is made.
         */
        @Override
        default @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.sqs.IQueue subscribe(final @org.jetbrains.annotations.NotNull QueueExtension extension) {
            return software.amazon.jsii.Kernel.call(this, "subscribe", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.sqs.IQueue.class), new Object[] { java.util.Objects.requireNonNull(extension, "extension is required") });
        }

        /**
         * The kernel may hand back null here, which the Nullable contract allows.
         */
        @Override
        default @org.jetbrains.annotations.Nullable SubscriptionQueue getSubscriptionQueue() {
            return software.amazon.jsii.Kernel.get(this, "subscriptionQueue", software.amazon.jsii.NativeType.forClass(SubscriptionQueue.class));
        }
    }

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    @software.amazon.jsii.Internal
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ISubscribable.Jsii$Default {
        /**
         * Only the jsii runtime creates this, around a JavaScript object that already exists.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }
    }
}
