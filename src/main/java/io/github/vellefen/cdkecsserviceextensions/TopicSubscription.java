package io.github.vellefen.cdkecsserviceextensions;

import software.amazon.awscdk.services.sns.ITopic;
import software.amazon.awscdk.services.sqs.IQueue;

/**
 * Subscription to a topic wrapping a queue.
 * 
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.TopicSubscription")
public class TopicSubscription extends software.amazon.jsii.JsiiObject implements ISubscribable {

    /**
     * Used when the kernel hands back an existing object by reference. No props are involved.
     */
    protected TopicSubscription(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected TopicSubscription(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Creates a new Subscription.
     * 
     * @param props Subscription options. This parameter is required.
     */
    public TopicSubscription(final @org.jetbrains.annotations.NotNull TopicSubscriptionProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // props is null-checked here so the failure names it. The engine then creates the backing
        // object with props as the only argument.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Subscribe to the Topic.
     * 
     * @param extension the subscribing service extension. This parameter is required.
     */
    @Override
    public @org.jetbrains.annotations.NotNull IQueue subscribe(final @org.jetbrains.annotations.NotNull QueueExtension extension) {
        // The kernel performs the subscription and returns the queue. extension must not be null.
        return software.amazon.jsii.Kernel.call(this, "subscribe", software.amazon.jsii.NativeType.forClass(IQueue.class), new Object[] { java.util.Objects.requireNonNull(extension, "extension is required") });
    }

    /**
     * The topic.
     * 
     */
    public @org.jetbrains.annotations.NotNull ITopic getTopic() {
        return software.amazon.jsii.Kernel.get(this, "topic", software.amazon.jsii.NativeType.forClass(ITopic.class));
    }

    /**
     * The subscribed queue.
     * 
     * Don't use this property if `topicSubscriptionQueue` is set, use that instead.
     * 
     * @deprecated Replaced by `topicSubscriptionQueue`.
     */
    @Deprecated
    public @org.jetbrains.annotations.Nullable IQueue getQueue() {
        // Read from the kernel on every call. It may be null, and the props allow both this and
        // the subscription queue to be set.
        return software.amazon.jsii.Kernel.get(this, "queue", software.amazon.jsii.NativeType.forClass(IQueue.class));
    }

    /**
     * The topic subscription queue properties.
     * 
     */
    @Override
    public @org.jetbrains.annotations.Nullable SubscriptionQueue getSubscriptionQueue() {
        // Read from the kernel on each call and may be null.
        return software.amazon.jsii.Kernel.get(this, "subscriptionQueue", software.amazon.jsii.NativeType.forClass(SubscriptionQueue.class));
    }

    /**
     * A fluent builder for {@link io.github.vellefen.cdkecsserviceextensions.TopicSubscription}.
     */
    public final static class Builder implements software.amazon.jsii.Builder<TopicSubscription> {
        /**
         * Each setter forwards into this props builder. Nothing is validated until build().
         */
        private final TopicSubscriptionProps.Builder props = new TopicSubscriptionProps.Builder();

        /**
         * @return a new instance of {@link Builder}.
         */
        public static Builder create() {
            return new Builder();
        }

        private Builder() {
        }

        /**
         * Topic to subscribe to. 
         * 
         * This parameter is required.
         * 
         * @param topic Topic to subscribe to.
         */
        public Builder topic(final ITopic topic) {
            this.props.topic(topic);
            return this;
        }

        /**
         * A queue to subscribe to the topic with.
         * 
         * @deprecated Replaced by `topicSubscriptionQueue`.
         * 
         * @param queue A queue to subscribe to the topic with.
         */
        @Deprecated
        public Builder queue(final IQueue queue) {
            this.props.queue(queue);
            return this;
        }

        /**
         * A subscription queue.
         * 
         * Queue properties for scaling options can be set.
         * 
         * @param topicSubscriptionQueue A subscription queue.
         */
        public Builder topicSubscriptionQueue(final SubscriptionQueue topicSubscriptionQueue) {
            this.props.topicSubscriptionQueue(topicSubscriptionQueue);
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link TopicSubscription}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public TopicSubscription build() {
            // Each call builds fresh props and a new subscription. A missing topic throws
            // NullPointerException from the props builder before any kernel call.
            return new TopicSubscription(
                this.props.build()
            );
        }
    }
}
