import * as cdk from 'aws-cdk-lib';
import * as cloudwatch from 'aws-cdk-lib/aws-cloudwatch';
import * as ecs from 'aws-cdk-lib/aws-ecs';
import * as events from 'aws-cdk-lib/aws-events';
import * as targets from 'aws-cdk-lib/aws-events-targets';
import * as iam from 'aws-cdk-lib/aws-iam';
import * as lambda from 'aws-cdk-lib/aws-lambda';
import * as sns from 'aws-cdk-lib/aws-sns';
import * as subscriptions from 'aws-cdk-lib/aws-sns-subscriptions';
import * as sqs from 'aws-cdk-lib/aws-sqs';
import { Construct } from 'constructs';
import { Container } from './container';
import { ContainerMutatingHook, ServiceExtension } from './extension-interfaces';
import { Service } from './service';

/**
 * The environment variable of the application container that holds the URL of the events queue.
 */
const EVENTS_QUEUE_URL = 'EVENTS_QUEUE_URL';

/**
 * The CloudWatch namespace of the backlog-per-task metric.
 */
const METRIC_NAMESPACE = 'ECSServiceExtensions';

/**
 * Publishes, for each queue, its visible messages divided by the service's running tasks.
 */
const BACKLOG_PER_TASK_CODE = `import os
import boto3

def handler(event, context):
    service = os.environ['SERVICE_NAME']
    running = boto3.client('ecs').describe_services(cluster=os.environ['CLUSTER_NAME'], services=[service])['services'][0]['runningCount']
    sqs = boto3.client('sqs')
    metrics = []
    for name in os.environ['QUEUE_NAMES'].split(','):
        url = sqs.get_queue_url(QueueName=name)['QueueUrl']
        attributes = sqs.get_queue_attributes(QueueUrl=url, AttributeNames=['ApproximateNumberOfMessagesVisible'])['Attributes']
        metrics.append({
            'MetricName': 'BacklogPerTask',
            'Dimensions': [{'Name': 'ServiceName', 'Value': service}, {'Name': 'QueueName', 'Value': name}],
            'Value': int(attributes['ApproximateNumberOfMessagesVisible']) / max(running, 1),
            'Unit': 'Count',
        })
    boto3.client('cloudwatch').put_metric_data(Namespace='${METRIC_NAMESPACE}', MetricData=metrics)
`;

/**
 * Scaling of the task count on the latency of a queue.
 */
export interface QueueAutoScalingOptions {
  /**
   * How long one task takes to process a message.
   */
  readonly messageProcessingTime: cdk.Duration;

  /**
   * How long a message may wait in the queue.
   */
  readonly acceptableLatency: cdk.Duration;
}

/**
 * Subscription queue properties.
 */
export interface SubscriptionQueue {
  /**
   * The sqs Queue.
   */
  readonly queue: sqs.IQueue;

  /**
   * Auto scaling options.
   */
  readonly scaleOnLatency?: QueueAutoScalingOptions;
}

/**
 * Something that the queue extension subscribes a queue to.
 */
export interface ISubscribable {
  /**
   * The queue, with its scaling options, that the subscription uses.
   */
  readonly subscriptionQueue?: SubscriptionQueue;

  /**
   * Subscribe a queue of the extension.
   *
   * @param extension the subscribing queue extension
   */
  subscribe(extension: QueueExtension): sqs.IQueue;
}

/**
 * Topic subscription properties.
 */
export interface TopicSubscriptionProps {
  /**
   * Topic to subscribe to.
   */
  readonly topic: sns.ITopic;

  /**
   * A queue to subscribe to the topic with.
   *
   * @deprecated Replaced by topicSubscriptionQueue
   */
  readonly queue?: sqs.IQueue;

  /**
   * A topic subscription queue.
   *
   * Queue properties for scaling options can be set.
   */
  readonly topicSubscriptionQueue?: SubscriptionQueue;
}

/**
 * Subscription to a topic wrapping a queue.
 */
export class TopicSubscription implements ISubscribable {
  /**
   * The topic.
   */
  public readonly topic: sns.ITopic;

  /**
   * The subscribed queue.
   *
   * @deprecated Replaced by `topicSubscriptionQueue`.
   */
  public readonly queue?: sqs.IQueue;

  /**
   * The topic subscription queue properties.
   */
  public readonly subscriptionQueue?: SubscriptionQueue;

  constructor(props: TopicSubscriptionProps) {
    this.topic = props.topic;
    this.subscriptionQueue = props.topicSubscriptionQueue;
    this.queue = props.queue ?? props.topicSubscriptionQueue?.queue;
  }

  /**
   * Subscribe to the Topic.
   */
  public subscribe(extension: QueueExtension): sqs.IQueue {
    const queue = this.subscriptionQueue?.queue ?? this.queue ?? extension.eventsQueue;
    this.topic.addSubscription(new subscriptions.SqsSubscription(queue));
    return queue;
  }
}

/**
 * The settings for the queue extension.
 */
export interface QueueExtensionProps {
  /**
   * The subscriptions of the service's queues.
   *
   * @default - none
   */
  readonly subscriptions?: ISubscribable[];

  /**
   * The queue of the service's events.
   *
   * @default - a new queue
   */
  readonly eventsQueue?: sqs.IQueue;

  /**
   * Scaling of the task count on the latency of the events queue and of the subscription queues.
   *
   * @default - no scaling on latency
   */
  readonly scaleOnLatency?: QueueAutoScalingOptions;
}

/**
 * Adds the URL of the events queue to the application container's environment.
 */
class QueueExtensionMutatingHook extends ContainerMutatingHook {
  constructor(private readonly queue: sqs.IQueue) {
    super();
  }

  public mutateContainerDefinition(props: ecs.ContainerDefinitionOptions): ecs.ContainerDefinitionOptions {
    return { ...props, environment: { ...props.environment, [EVENTS_QUEUE_URL]: this.queue.queueUrl } };
  }
}

/**
 * Adds an SQS events queue to the service, subscribes queues to topics and may scale the task count on the
 * latency of the queues.
 */
export class QueueExtension extends ServiceExtension {
  private _eventsQueue!: sqs.IQueue;

  private readonly subscriptionQueues: SubscriptionQueue[] = [];

  private readonly props?: QueueExtensionProps;

  constructor(props?: QueueExtensionProps) {
    super('queue');
    this.props = props;
  }

  /**
   * The queue of the service's events.
   */
  public get eventsQueue(): sqs.IQueue {
    return this._eventsQueue;
  }

  public prehook(service: Service, scope: Construct) {
    this.parentService = service;
    this.scope = scope;
    this._eventsQueue = this.props?.eventsQueue ?? new sqs.Queue(scope, 'EventsQueue');
    for (const subscription of this.props?.subscriptions ?? []) {
      const queue = subscription.subscribe(this);
      if (queue !== this._eventsQueue) {
        this.subscriptionQueues.push({ queue, scaleOnLatency: subscription.subscriptionQueue?.scaleOnLatency });
      }
    }
  }

  public addHooks() {
    const container = this.parentService.serviceDescription.extensions['service-container'] as Container | undefined;
    if (!container) {
      throw new Error(`The queue extension of service '${this.parentService.id}' requires a service-container extension`);
    }
    container.addContainerMutatingHook(new QueueExtensionMutatingHook(this._eventsQueue));
  }

  public useTaskDefinition(taskDefinition: ecs.TaskDefinition) {
    this._eventsQueue.grantConsumeMessages(taskDefinition.taskRole);
    this.subscriptionQueues.forEach(subscriptionQueue => subscriptionQueue.queue.grantConsumeMessages(taskDefinition.taskRole));
  }

  public useService(service: ecs.Ec2Service | ecs.FargateService) {
    const scaleOnLatency = this.props?.scaleOnLatency;
    const scaled = [
      ...scaleOnLatency ? [{ queue: this._eventsQueue, scaleOnLatency }] : [],
      ...this.subscriptionQueues.map(({ queue, scaleOnLatency: own }) => ({ queue, scaleOnLatency: own ?? scaleOnLatency })),
    ].filter(subscriptionQueue => subscriptionQueue.scaleOnLatency);
    if (scaled.length === 0) {
      return;
    }
    const scalableTaskCount = this.parentService.scalableTaskCount;
    if (!scalableTaskCount) {
      throw new Error(`Service '${this.parentService.id}' scales on queue latency, so it needs autoScaleTaskCount`);
    }

    scaled.forEach(({ queue, scaleOnLatency: options }, index) => {
      scalableTaskCount.scaleToTrackCustomMetric(`${this.parentService.id}-queue-latency-${index}`, {
        metric: new cloudwatch.Metric({
          namespace: METRIC_NAMESPACE,
          metricName: 'BacklogPerTask',
          dimensionsMap: { ServiceName: service.serviceName, QueueName: queue.queueName },
          statistic: 'Average',
          period: cdk.Duration.minutes(1),
        }),
        targetValue: options!.acceptableLatency.toMilliseconds() / options!.messageProcessingTime.toMilliseconds(),
      });
    });

    const backlogPerTask = new lambda.Function(this.scope, 'BacklogPerTaskFunction', {
      runtime: lambda.Runtime.PYTHON_3_12,
      handler: 'index.handler',
      code: lambda.Code.fromInline(BACKLOG_PER_TASK_CODE),
      environment: {
        CLUSTER_NAME: this.parentService.cluster.clusterName,
        SERVICE_NAME: service.serviceName,
        QUEUE_NAMES: scaled.map(({ queue }) => queue.queueName).join(','),
      },
    });
    backlogPerTask.addToRolePolicy(new iam.PolicyStatement({ actions: ['ecs:DescribeServices'], resources: [service.serviceArn] }));
    backlogPerTask.addToRolePolicy(new iam.PolicyStatement({ actions: ['cloudwatch:PutMetricData'], resources: ['*'] }));
    scaled.forEach(({ queue }) => queue.grant(backlogPerTask, 'sqs:GetQueueUrl', 'sqs:GetQueueAttributes'));
    new events.Rule(this.scope, 'BacklogPerTaskSchedule', {
      schedule: events.Schedule.rate(cdk.Duration.minutes(1)),
      targets: [new targets.LambdaFunction(backlogPerTask)],
    });
  }
}
