import * as ecs from 'aws-cdk-lib/aws-ecs';
import { Construct } from 'constructs';
import { Container } from './container';
import { ContainerMutatingHook, ServiceBuild, ServiceExtension } from './extension-interfaces';
import { Service } from './service';

/**
 * The settings for the AliasedPortExtension.
 */
export interface AliasedPortProps {
  /**
   * name of the alias to use for the service, e.g. appmesh alias.
   */
  readonly alias: string;

  /**
   * Port that the load balancer exposes.
   *
   * @default - the traffic port of the application container
   */
  readonly aliasPort?: number;

  /**
   * ApplicationProtocol used to identify the PortMapping to use.
   * Currently only one PortMapping may use each ApplicationProtocol.
   */
  readonly appProtocol?: ecs.AppProtocol;
}

/**
 * Allows targets to connect to the aliased_port rather than the port exposed by the container
 * Expects that the hosted container publishes an ECS AppProtocol
 * User has an option to expose a port that is not the AppProtocol default
 */
export class AliasedPortExtension extends ServiceExtension {
  protected alias: string;
  protected aliasPort?: number;
  protected appProtocol?: ecs.AppProtocol;
  protected namespace?: string;

  constructor(props: AliasedPortProps) {
    super('aliasedPort');
    this.alias = props.alias;
    this.aliasPort = props.aliasPort;
    this.appProtocol = props.appProtocol;
  }

  /**
   * Pushes information about the hook into a container mutating hook, which is linked to the container.
   */
  public prehook(service: Service, scope: Construct) {
    this.parentService = service;
    this.scope = scope;
    if (!service.environment.cluster.defaultCloudMapNamespace) {
      service.environment.addDefaultCloudMapNamespace({ name: service.environment.id });
    }
    this.namespace = service.environment.cluster.defaultCloudMapNamespace!.namespaceName;

    const container = service.serviceDescription.extensions['service-container'] as Container | undefined;
    if (!container) {
      throw new Error(`The aliasedPort extension of service '${service.id}' requires a service-container extension`);
    }
    container.addContainerMutatingHook(new AliasedPortMutatingHook({
      portMappingName: this.alias,
      aliasPort: container.trafficPort,
      protocol: this.appProtocol,
    }));
  }

  /**
   * Add due to inheritance requirements of jsii structural nature.
   */
  public addHooks() {
    super.addHooks();
  }

  /**
   * Adds the namespace value to service properties.
   */
  public modifyServiceProps(props: ServiceBuild): ServiceBuild {
    const configuration = props.serviceConnectConfiguration;
    const container = this.parentService.serviceDescription.get('service-container') as Container;
    return {
      ...props,
      serviceConnectConfiguration: {
        ...configuration,
        namespace: this.namespace,
        services: [
          ...configuration?.services ?? [],
          { portMappingName: this.alias, dnsName: this.alias, port: this.aliasPort ?? container.trafficPort },
        ],
      },
    };
  }
}

/**
 * Properties for the AliasedPortMutatingHook.
 */
export interface AliasedPortMutatingHookProps {
  /**
   * Name of the port mapping to convert to.
   */
  readonly portMappingName: string;

  /**
   * New container port.
   */
  readonly aliasPort: number;

  /**
   * Protocol used to identify the PortMapping to use. Currently only one PortMapping may use each ApplicationProtocol.
   */
  readonly protocol?: ecs.AppProtocol;
}

export class AliasedPortMutatingHook extends ContainerMutatingHook {
  private readonly props: AliasedPortMutatingHookProps;

  constructor(props: AliasedPortMutatingHookProps) {
    super();
    this.props = props;
  }

  /**
   * Updates the name and containerPort of the mapped port to the portMapping
   */
  public mutateContainerDefinition(props: ecs.ContainerDefinitionOptions): ecs.ContainerDefinitionOptions {
    const portMappings = [...props.portMappings ?? []];
    const { portMappingName, aliasPort, protocol } = this.props;
    let index = portMappings.findIndex(mapping => protocol && mapping.appProtocol?.value === protocol.value);
    if (index < 0 && portMappings.length === 1) {
      index = 0;
    }
    if (index < 0) {
      index = portMappings.push({ containerPort: aliasPort }) - 1;
    }
    portMappings[index] = { ...portMappings[index], name: portMappingName, containerPort: aliasPort, appProtocol: protocol };
    return { ...props, portMappings };
  }
}
