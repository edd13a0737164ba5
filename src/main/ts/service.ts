import * as ecs from 'aws-cdk-lib/aws-ecs';
import * as iam from 'aws-cdk-lib/aws-iam';
import { Construct } from 'constructs';
import { EnvironmentCapacityType, IEnvironment } from './environment';
import { ServiceBuild } from './extension-interfaces';
import { ServiceDescription } from './service-description';

/**
 * Auto scaling of the service's task count.
 */
export interface AutoScalingOptions {
  /**
   * The maximum number of tasks.
   */
  readonly maxTaskCount: number;

  /**
   * The minimum number of tasks.
   *
   * @default 1
   */
  readonly minTaskCount?: number;

  /**
   * The CPU utilization, in percent, to keep the tasks at.
   *
   * @default - no scaling on CPU
   */
  readonly targetCpuUtilization?: number;

  /**
   * The memory utilization, in percent, to keep the tasks at.
   *
   * @default - no scaling on memory
   */
  readonly targetMemoryUtilization?: number;
}

/**
 * Properties for a service.
 */
export interface ServiceProps {
  /**
   * The service description.
   */
  readonly serviceDescription: ServiceDescription;

  /**
   * The environment to deploy the service into.
   */
  readonly environment: IEnvironment;

  /**
   * The desired number of tasks.
   */
  readonly desiredCount?: number;

  /**
   * Custom task role.
   */
  readonly taskRole?: iam.IRole;

  /**
   * Auto scaling options.
   */
  readonly autoScaleTaskCount?: AutoScalingOptions;
}

/**
 * An ECS service built from the extensions of its service description.
 */
export class Service extends Construct {
  /**
   * The id of the service.
   */
  public readonly id: string;

  public readonly environment: IEnvironment;

  public readonly cluster: ecs.Cluster;

  public readonly serviceDescription: ServiceDescription;

  /**
   * The ECS service that was created.
   */
  public readonly ecsService: ecs.Ec2Service | ecs.FargateService;

  /**
   * The scalable task count, where the service auto scales.
   */
  public readonly scalableTaskCount?: ecs.ScalableTaskCount;

  constructor(scope: Construct, id: string, props: ServiceProps) {
    super(scope, id);
    this.id = id;
    this.environment = props.environment;
    this.cluster = props.environment.cluster;
    this.serviceDescription = props.serviceDescription;

    const extensions = Object.values(this.serviceDescription.extensions);
    extensions.forEach(extension => extension.prehook(this, this));
    extensions.forEach(extension => extension.addHooks());

    let taskDefProps: ecs.TaskDefinitionProps = {
      cpu: '256',
      memoryMiB: '512',
      compatibility: ecs.Compatibility.EC2_AND_FARGATE,
      taskRole: props.taskRole,
    };
    extensions.forEach(extension => taskDefProps = extension.modifyTaskDefinitionProps(taskDefProps));
    const taskDefinition = new ecs.TaskDefinition(this, `${id}-task-definition`, taskDefProps);
    extensions.forEach(extension => extension.useTaskDefinition(taskDefinition));
    extensions.forEach(extension => extension.resolveContainerDependencies());

    let serviceProps: ServiceBuild = {
      cluster: this.cluster,
      taskDefinition,
      desiredCount: props.desiredCount,
    };
    extensions.forEach(extension => serviceProps = extension.modifyServiceProps(serviceProps));
    this.ecsService = this.environment.capacityType === EnvironmentCapacityType.EC2
      ? new ecs.Ec2Service(this, `${id}-service`, serviceProps)
      : new ecs.FargateService(this, `${id}-service`, serviceProps);

    if (props.autoScaleTaskCount) {
      const { minTaskCount, maxTaskCount, targetCpuUtilization, targetMemoryUtilization } = props.autoScaleTaskCount;
      this.scalableTaskCount = this.ecsService.autoScaleTaskCount({ minCapacity: minTaskCount, maxCapacity: maxTaskCount });
      if (targetCpuUtilization) {
        this.scalableTaskCount.scaleOnCpuUtilization(`${id}-target-cpu-utilization`, { targetUtilizationPercent: targetCpuUtilization });
      }
      if (targetMemoryUtilization) {
        this.scalableTaskCount.scaleOnMemoryUtilization(`${id}-target-memory-utilization`, { targetUtilizationPercent: targetMemoryUtilization });
      }
    }
    extensions.forEach(extension => extension.useService(this.ecsService));
  }
}
