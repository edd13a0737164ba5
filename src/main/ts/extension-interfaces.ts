import * as cdk from 'aws-cdk-lib';
import * as ecs from 'aws-cdk-lib/aws-ecs';
import { Construct } from 'constructs';
import { Service } from './service';

/**
 * The properties of the ECS service, handed through every extension before the service is created.
 */
export interface ServiceBuild {
  /**
   * The cluster that this service should run in.
   */
  readonly cluster: ecs.ICluster;

  /**
   * The ECS task definition that the service should use.
   */
  readonly taskDefinition: ecs.TaskDefinition;

  /**
   * Automatically assign public IPs to the service.
   */
  readonly assignPublicIp?: boolean;

  /**
   * Optional Cloud Map configuration for the service.
   */
  readonly cloudMapOptions?: ecs.CloudMapOptions;

  /**
   * The desired number of tasks to run on the service.
   */
  readonly desiredCount?: number;

  /**
   * Optional health check grace period for the service.
   */
  readonly healthCheckGracePeriod?: cdk.Duration;

  /**
   * The maximum healthy percent for the service.
   */
  readonly maxHealthyPercent?: number;

  /**
   * The minimum healthy percent for the service.
   */
  readonly minHealthyPercent?: number;

  /**
   * Optional service connect configuration for the service.
   */
  readonly serviceConnectConfiguration?: ecs.ServiceConnectProps;
}

/**
 * Options for connecting to another service. No option is defined yet.
 */
export interface ConnectToProps {}

/**
 * Changes the options of the application container before it is added to the task definition.
 */
export abstract class ContainerMutatingHook {
  /**
   * Change the container definition options.
   *
   * @param props the options of the container
   */
  public mutateContainerDefinition(props: ecs.ContainerDefinitionOptions): ecs.ContainerDefinitionOptions {
    return props;
  }
}

/**
 * Imposes configuration on a Service.
 */
export abstract class ServiceExtension {
  /**
   * Name of this extension.
   *
   * Required so extensions can be looked up.
   */
  public name: string;

  /**
   * The application container for this service.
   */
  public container?: ecs.ContainerDefinition;

  /**
   * The construct scope for the service.
   *
   * Resources created by this extension should be created under the scope. This scope is unique to the
   * service this extension is applied to.
   */
  protected scope!: Construct;

  protected parentService!: Service;

  /**
   * Hooks that mutate container definitions.
   */
  protected containerMutatingHooks: ContainerMutatingHook[] = [];

  constructor(name: string) {
    this.name = name;
  }

  /**
   * Register a container mutating hook.
   *
   * @param hook the hook to register
   */
  public addContainerMutatingHook(hook: ContainerMutatingHook) {
    this.containerMutatingHooks.push(hook);
  }

  /**
   * Pre-start hook called by Service.
   *
   * @param parent the Service that is calling the prestart hook
   * @param scope Construct scope, unique to this service (for use w/ defining resources)
   */
  public prehook(parent: Service, scope: Construct) {
    this.parentService = parent;
    this.scope = scope;
  }

  /**
   * Add hooks to the container lifecycle.
   */
  public addHooks() {}

  /**
   * Give the extension a chance to modify ECS task definition properties.
   *
   * @param props the properties for the task definition
   */
  public modifyTaskDefinitionProps(props: ecs.TaskDefinitionProps): ecs.TaskDefinitionProps {
    return props;
  }

  /**
   * Hook into the task definition.
   *
   * @param _taskDefinition the task definition
   */
  public useTaskDefinition(_taskDefinition: ecs.TaskDefinition) {}

  /**
   * Resolve container dependencies.
   */
  public resolveContainerDependencies() {}

  /**
   * Give the extension a chance to modify service properties.
   *
   * @param props the service build
   */
  public modifyServiceProps(props: ServiceBuild): ServiceBuild {
    return props;
  }

  /**
   * Hook into the service.
   *
   * @param _service the service that this is being applied to
   */
  public useService(_service: ecs.Ec2Service | ecs.FargateService) {}

  /**
   * Connect this service to another Service.
   *
   * @param _service the service to connect to
   * @param _connectToProps the connection options
   */
  public connectToService(_service: Service, _connectToProps?: ConnectToProps) {}
}
