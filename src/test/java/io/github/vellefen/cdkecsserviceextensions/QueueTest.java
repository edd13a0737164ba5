/*
 * Checks the queue extension in two ways. Topics are subscribed either to a queue the extension
 * creates or to a queue given per subscription. Each queue is readable and deletable through an
 * IAM policy, and the app container gets the events queue URL. Each queue with latency options
 * gets a BacklogPerTask scaling policy fed by a Lambda run on a schedule. Asking for latency
 * scaling without task auto scaling must throw while the Service is built.
 */
package io.github.vellefen.cdkecsserviceextensions;

import static io.github.vellefen.cdkecsserviceextensions.ServiceTest.description;
import static io.github.vellefen.cdkecsserviceextensions.ServiceTest.service;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.App;
import software.amazon.awscdk.Duration;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.assertions.Capture;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.sns.Topic;
import software.amazon.awscdk.services.sqs.Queue;

class QueueTest {

    /**
     * Builds latency options from whole seconds; the expected scaling targets below equal
     * acceptable latency divided by processing time.
     */
    private static QueueAutoScalingOptions latency(final int acceptableSeconds, final int processingSeconds) {
        return QueueAutoScalingOptions.builder().acceptableLatency(Duration.seconds(acceptableSeconds))
                .messageProcessingTime(Duration.seconds(processingSeconds)).build();
    }

    /**
     * Matcher for a target-tracking policy on the custom BacklogPerTask metric. The policy is tied
     * to one queue by the QueueName dimension, and queue is a logical id used inside Fn::GetAtt.
     */
    private static Map<String, Object> backlogPolicy(final Object queue, final int target) {
        return Map.of("TargetTrackingScalingPolicyConfiguration", Match.objectLike(Map.of("TargetValue", target,
                "CustomizedMetricSpecification", Match.objectLike(Map.of("MetricName", "BacklogPerTask",
                        "Dimensions", Match.arrayWith(List.of(Map.of("Name", "QueueName", "Value", Map.of("Fn::GetAtt", List.of(queue, "QueueName"))))))))));
    }

    @Test
    void subscribesQueuesToTopicsAndScalesOnTheirLatency() {
        Stack stack = new Stack(new App(), "stack");
        Topic orders = new Topic(stack, "orders");
        Topic refunds = new Topic(stack, "refunds");
        Queue refundsQueue = new Queue(stack, "refunds-queue");
        // orders has no queue of its own, so it uses the extension's events queue and top-level
        // latency (300s, 10s). refunds brings its own queue with latency (20s, 2s).
        QueueExtension queueExtension = new QueueExtension(QueueExtensionProps.builder()
                .subscriptions(List.of(
                        TopicSubscription.Builder.create().topic(orders).build(),
                        TopicSubscription.Builder.create().topic(refunds).topicSubscriptionQueue(SubscriptionQueue.builder()
                                .queue(refundsQueue).scaleOnLatency(latency(20, 2)).build()).build()))
                .scaleOnLatency(latency(300, 10))
                .build());
        // maxTaskCount is set because latency scaling needs autoScaleTaskCount, as the second test
        // shows.
        new Service(stack, "web", ServiceProps.builder().environment(new Environment(stack, "production"))
                .serviceDescription(description(queueExtension))
                .autoScaleTaskCount(AutoScalingOptions.builder().maxTaskCount(10).build())
                .build());

        Template template = Template.fromStack(stack);
        // The events queue is created by the extension, so its logical id is not known up front.
        // The Capture records it from the EVENTS_QUEUE_URL Ref for reuse below.
        Capture eventsQueue = new Capture();
        template.hasResourceProperties("AWS::ECS::TaskDefinition", Map.of("ContainerDefinitions", List.of(Match.objectLike(Map.of(
                "Name", "app", "Environment", List.of(Map.of("Name", "EVENTS_QUEUE_URL", "Value", Map.of("Ref", eventsQueue))))))));
        // refundsQueue was created here, so its logical id is computed from its default CfnElement
        // child.
        String refundsQueueId = stack.getLogicalId((software.amazon.awscdk.CfnElement) refundsQueue.getNode().getDefaultChild());
        // stack.resolve turns the topic ARN token into the same Ref form the template holds, so
        // the maps compare equal.
        template.hasResourceProperties("AWS::SNS::Subscription", Map.of("Protocol", "sqs", "TopicArn", stack.resolve(orders.getTopicArn()),
                "Endpoint", Map.of("Fn::GetAtt", List.of(eventsQueue.asString(), "Arn"))));
        template.hasResourceProperties("AWS::SNS::Subscription", Map.of("Protocol", "sqs", "TopicArn", stack.resolve(refunds.getTopicArn()),
                "Endpoint", Map.of("Fn::GetAtt", List.of(refundsQueueId, "Arn"))));
        // Each queue needs receive and delete permission in some IAM policy statement whose
        // resource is that queue's ARN.
        for (String queue : List.of(eventsQueue.asString(), refundsQueueId)) {
            template.hasResourceProperties("AWS::IAM::Policy", Map.of("PolicyDocument", Map.of("Statement", Match.arrayWith(List.of(
                    Match.objectLike(Map.of("Action", Match.arrayWith(List.of("sqs:ReceiveMessage", "sqs:DeleteMessage")),
                            "Resource", Map.of("Fn::GetAtt", List.of(queue, "Arn")))))))));
        }

        // Backlog targets: 300s acceptable over 10s processing gives 30 messages per task, and 20s
        // over 2s gives 10.
        template.hasResourceProperties("AWS::ApplicationAutoScaling::ScalingPolicy", backlogPolicy(eventsQueue.asString(), 30));
        template.hasResourceProperties("AWS::ApplicationAutoScaling::ScalingPolicy", backlogPolicy(refundsQueueId, 10));
        // A Python Lambda publishes the metric; its inline code is matched only by containing the
        // name BacklogPerTask.
        template.hasResourceProperties("AWS::Lambda::Function", Map.of("Runtime", "python3.12",
                "Code", Map.of("ZipFile", Match.stringLikeRegexp("BacklogPerTask"))));
        // An EventBridge rule triggers it at a rate of one minute.
        template.hasResourceProperties("AWS::Events::Rule", Map.of("ScheduleExpression", "rate(1 minute)"));
    }

    @Test
    void scalingOnLatencyWithoutAutoScalingFails() {
        Stack stack = new Stack(new App(), "stack");
        // Latency scaling is requested here, but the Service below gets no autoScaleTaskCount.
        QueueExtension queueExtension = new QueueExtension(QueueExtensionProps.builder().scaleOnLatency(latency(300, 10)).build());

        // The error is raised while the Service is constructed, before any synthesis.
        RuntimeException error = assertThrows(RuntimeException.class,
                () -> service(stack, new Environment(stack, "production"), "web", description(queueExtension)));
        assertTrue(error.getMessage().contains("scales on queue latency, so it needs autoScaleTaskCount"), error.getMessage());
    }
}
