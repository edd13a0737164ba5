import * as cdk from 'aws-cdk-lib';
import * as ecs from 'aws-cdk-lib/aws-ecs';
import * as iam from 'aws-cdk-lib/aws-iam';
import { Construct } from 'constructs';
import { ServiceExtension } from './extension-interfaces';
import { Service } from './service';

/**
 * A service extension for AWS X-Ray: adds the X-Ray daemon as a sidecar container.
 */
export class XRayExtension extends ServiceExtension {
  constructor() {
    super('xray');
  }

  public prehook(service: Service, scope: Construct) {
    this.parentService = service;
    this.scope = scope;
  }

  public useTaskDefinition(taskDefinition: ecs.TaskDefinition) {
    this.container = taskDefinition.addContainer('xray', {
      image: ecs.ContainerImage.fromRegistry('amazon/aws-xray-daemon:latest'),
      essential: true,
      memoryReservationMiB: 256,
      environment: { AWS_REGION: cdk.Stack.of(this.parentService).region },
      portMappings: [{ containerPort: 2000, protocol: ecs.Protocol.UDP }],
    });
    taskDefinition.taskRole.addManagedPolicy(iam.ManagedPolicy.fromAwsManagedPolicyName('AWSXRayDaemonWriteAccess'));
  }

  public resolveContainerDependencies() {
    const appmesh = this.parentService.serviceDescription.extensions.appmesh;
    if (appmesh?.container) {
      this.container!.addContainerDependencies({ container: appmesh.container, condition: ecs.ContainerDependencyCondition.HEALTHY });
    }
  }
}
