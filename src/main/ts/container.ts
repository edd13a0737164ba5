import * as ecs from 'aws-cdk-lib/aws-ecs';
import { ServiceExtension } from './extension-interfaces';

/**
 * The settings for the application container.
 */
export interface ContainerExtensionProps {
  /**
   * The CPU units of the container and of the task.
   */
  readonly cpu: number;

  /**
   * The memory of the container and of the task, in MiB.
   */
  readonly memoryMiB: number;

  /**
   * The image of the container.
   */
  readonly image: ecs.ContainerImage;

  /**
   * The port on which the container takes traffic.
   */
  readonly trafficPort: number;
}

/**
 * The service-container extension: adds the application container, named app, to the task definition.
 */
export class Container extends ServiceExtension {
  /**
   * The port on which the container takes traffic.
   */
  public readonly trafficPort: number;

  private readonly props: ContainerExtensionProps;

  constructor(props: ContainerExtensionProps) {
    super('service-container');
    this.props = props;
    this.trafficPort = props.trafficPort;
  }

  public modifyTaskDefinitionProps(props: ecs.TaskDefinitionProps): ecs.TaskDefinitionProps {
    return { ...props, cpu: this.props.cpu.toString(), memoryMiB: this.props.memoryMiB.toString() };
  }

  public useTaskDefinition(taskDefinition: ecs.TaskDefinition) {
    let containerProps: ecs.ContainerDefinitionOptions = {
      image: this.props.image,
      cpu: this.props.cpu,
      memoryLimitMiB: this.props.memoryMiB,
      portMappings: [{ containerPort: this.trafficPort }],
    };
    this.containerMutatingHooks.forEach(hook => containerProps = hook.mutateContainerDefinition(containerProps));
    this.container = taskDefinition.addContainer('app', containerProps);
  }

  public resolveContainerDependencies() {
    const { appmesh, xray } = this.parentService.serviceDescription.extensions;
    if (appmesh?.container) {
      this.container!.addContainerDependencies({ container: appmesh.container, condition: ecs.ContainerDependencyCondition.HEALTHY });
    }
    if (xray?.container) {
      this.container!.addContainerDependencies({ container: xray.container, condition: ecs.ContainerDependencyCondition.START });
    }
  }
}
