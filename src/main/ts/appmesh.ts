import * as ec2 from 'aws-cdk-lib/aws-ec2';
import * as appmesh from 'aws-cdk-lib/aws-appmesh';
import * as cdk from 'aws-cdk-lib';
import * as ecs from 'aws-cdk-lib/aws-ecs';
import * as iam from 'aws-cdk-lib/aws-iam';
import * as cloudmap from 'aws-cdk-lib/aws-servicediscovery';
import { Construct } from 'constructs';
import { Container } from './container';
import { ConnectToProps, ServiceBuild, ServiceExtension } from './extension-interfaces';
import { Service } from './service';

/**
 * The protocol of the traffic that a meshed service takes.
 */
export enum Protocol {
  HTTP = 'http',
  HTTP2 = 'http2',
  GRPC = 'grpc',
  TCP = 'tcp',
}

/**
 * The settings for the App Mesh extension.
 */
export interface MeshProps {
  /**
   * The App Mesh mesh that is shared by all services.
   */
  readonly mesh: appmesh.Mesh;

  /**
   * The protocol of the service's traffic.
   *
   * @default Protocol.HTTP
   */
  readonly protocol?: Protocol;
}

/**
 * Extension that integrates with App Mesh.
 */
export class AppMeshExtension extends ServiceExtension {
  /**
   * The protocol used by the targetting ingress gateway.
   */
  public readonly protocol: Protocol;

  /**
   * Virtual Node to route to the selected service.
   */
  protected virtualNode!: appmesh.VirtualNode;

  /**
   * Virtual Router to route to the selected service.
   */
  protected virtualRouter!: appmesh.VirtualRouter;

  /**
   * The route where this service gets mapped.
   */
  protected route!: appmesh.Route;

  /**
   * Virtual Service that maps to an App Mesh hosted service name.
   */
  protected virtualService!: appmesh.VirtualService;

  private readonly mesh: appmesh.Mesh;

  constructor(props: MeshProps) {
    super('appmesh');
    this.mesh = props.mesh;
    this.protocol = props.protocol ?? Protocol.HTTP;
  }

  public prehook(service: Service, scope: Construct) {
    this.parentService = service;
    this.scope = scope;
    if (!service.environment.cluster.defaultCloudMapNamespace) {
      service.environment.addDefaultCloudMapNamespace({ name: service.environment.id });
    }
  }

  /**
   * Enables proxy configuration in the task definition.
   */
  public modifyTaskDefinitionProps(props: ecs.TaskDefinitionProps): ecs.TaskDefinitionProps {
    return {
      ...props,
      proxyConfiguration: new ecs.AppMeshProxyConfiguration({
        containerName: 'envoy',
        properties: {
          appPorts: [this.trafficPort(this.parentService)],
          proxyIngressPort: 15000,
          proxyEgressPort: 15001,
          ignoredUID: 1337,
          egressIgnoredIPs: ['169.254.170.2', '169.254.169.254'],
        },
      }),
    };
  }

  public useTaskDefinition(taskDefinition: ecs.TaskDefinition) {
    this.container = taskDefinition.addContainer('envoy', {
      image: ecs.ContainerImage.fromRegistry('public.ecr.aws/appmesh/aws-appmesh-envoy:v1.27.3.0-prod'),
      essential: true,
      memoryReservationMiB: 128,
      user: '1337',
      environment: { APPMESH_VIRTUAL_NODE_NAME: `mesh/${this.mesh.meshName}/virtualNode/${this.parentService.id}` },
      healthCheck: {
        command: ['CMD-SHELL', 'curl -s http://localhost:9901/server_info | grep state | grep -q LIVE'],
        startPeriod: cdk.Duration.seconds(10),
        interval: cdk.Duration.seconds(5),
        timeout: cdk.Duration.seconds(2),
      },
    });
    taskDefinition.taskRole.addManagedPolicy(iam.ManagedPolicy.fromAwsManagedPolicyName('AWSAppMeshEnvoyAccess'));
  }

  public modifyServiceProps(props: ServiceBuild): ServiceBuild {
    return { ...props, cloudMapOptions: { dnsRecordType: cloudmap.DnsRecordType.A, name: this.parentService.id } };
  }

  public useService(service: ecs.Ec2Service | ecs.FargateService) {
    const id = this.parentService.id;
    const port = this.trafficPort(this.parentService);
    const namespace = this.parentService.environment.cluster.defaultCloudMapNamespace!;
    const nodeListeners = {
      [Protocol.HTTP]: appmesh.VirtualNodeListener.http,
      [Protocol.HTTP2]: appmesh.VirtualNodeListener.http2,
      [Protocol.GRPC]: appmesh.VirtualNodeListener.grpc,
      [Protocol.TCP]: appmesh.VirtualNodeListener.tcp,
    };
    const routerListeners = {
      [Protocol.HTTP]: appmesh.VirtualRouterListener.http,
      [Protocol.HTTP2]: appmesh.VirtualRouterListener.http2,
      [Protocol.GRPC]: appmesh.VirtualRouterListener.grpc,
      [Protocol.TCP]: appmesh.VirtualRouterListener.tcp,
    };

    this.virtualNode = new appmesh.VirtualNode(this.scope, `${id}-virtual-node`, {
      mesh: this.mesh,
      virtualNodeName: id,
      serviceDiscovery: appmesh.ServiceDiscovery.cloudMap(service.cloudMapService!),
      listeners: [nodeListeners[this.protocol]({ port })],
    });
    this.virtualRouter = new appmesh.VirtualRouter(this.scope, `${id}-virtual-router`, {
      mesh: this.mesh,
      virtualRouterName: id,
      listeners: [routerListeners[this.protocol](port)],
    });
    const weightedTargets = [{ virtualNode: this.virtualNode }];
    const routeSpecs = {
      [Protocol.HTTP]: () => appmesh.RouteSpec.http({ weightedTargets }),
      [Protocol.HTTP2]: () => appmesh.RouteSpec.http2({ weightedTargets }),
      [Protocol.GRPC]: () => appmesh.RouteSpec.grpc({ weightedTargets, match: { port } }),
      [Protocol.TCP]: () => appmesh.RouteSpec.tcp({ weightedTargets }),
    };
    this.route = new appmesh.Route(this.scope, `${id}-route`, {
      mesh: this.mesh,
      virtualRouter: this.virtualRouter,
      routeName: `${id}-route`,
      routeSpec: routeSpecs[this.protocol](),
    });
    this.virtualService = new appmesh.VirtualService(this.scope, `${id}-virtual-service`, {
      virtualServiceName: `${id}.${namespace.namespaceName}`,
      virtualServiceProvider: appmesh.VirtualServiceProvider.virtualRouter(this.virtualRouter),
    });
  }

  /**
   * Add backend connections.
   */
  public connectToService(otherService: Service, _connectToProps?: ConnectToProps) {
    const otherAppMesh = otherService.serviceDescription.extensions.appmesh as AppMeshExtension | undefined;
    if (!otherAppMesh) {
      throw new Error(`Service '${this.parentService.id}' cannot connect to service '${otherService.id}' because it does not have the App Mesh extension`);
    }
    this.parentService.ecsService.connections.allowTo(otherService.ecsService, ec2.Port.tcp(this.trafficPort(otherService)),
      `Accepting connections from ${this.parentService.id}`);
    this.virtualNode.addBackend(appmesh.Backend.virtualService(otherAppMesh.virtualService));
  }

  private trafficPort(service: Service): number {
    return (service.serviceDescription.get('service-container') as Container).trafficPort;
  }
}
