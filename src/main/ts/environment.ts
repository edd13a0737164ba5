import * as ec2 from 'aws-cdk-lib/aws-ec2';
import * as ecs from 'aws-cdk-lib/aws-ecs';
import { Construct } from 'constructs';

/**
 * The capacity that an environment's services run on.
 */
export enum EnvironmentCapacityType {
  /**
   * AWS Fargate.
   */
  FARGATE = 'FARGATE',
  /**
   * EC2 instances of the cluster.
   */
  EC2 = 'EC2',
}

/**
 * The settings for an environment.
 */
export interface EnvironmentProps {
  /**
   * The VPC of the environment.
   *
   * @default - the given cluster's VPC, else a new VPC
   */
  readonly vpc?: ec2.IVpc;

  /**
   * The cluster of the services.
   *
   * @default - a new cluster in the VPC
   */
  readonly cluster?: ecs.Cluster;

  /**
   * The capacity that the services run on.
   *
   * @default EnvironmentCapacityType.FARGATE
   */
  readonly capacityType?: EnvironmentCapacityType;
}

/**
 * An environment into which to deploy services: a VPC, a cluster and its capacity.
 */
export interface IEnvironment {
  /**
   * The name of this environment.
   */
  readonly id: string;

  /**
   * The VPC into which environment services should be placed.
   */
  readonly vpc: ec2.IVpc;

  /**
   * The cluster that is providing capacity for this service.
   */
  readonly cluster: ecs.Cluster;

  /**
   * The capacity type used by the service's cluster.
   */
  readonly capacityType: EnvironmentCapacityType;

  /**
   * Add a default cloudmap namespace to the environment's cluster.
   */
  addDefaultCloudMapNamespace(options: ecs.CloudMapNamespaceOptions): void;
}

/**
 * An environment into which to deploy services: a VPC, an ECS cluster and the capacity type of its services.
 */
export class Environment extends Construct implements IEnvironment {
  public readonly id: string;
  public readonly vpc: ec2.IVpc;
  public readonly cluster: ecs.Cluster;
  public readonly capacityType: EnvironmentCapacityType;

  constructor(scope: Construct, id: string, props?: EnvironmentProps) {
    super(scope, id);
    this.id = id;
    this.vpc = props?.vpc ?? props?.cluster?.vpc ?? new ec2.Vpc(this, 'environment-vpc');
    this.cluster = props?.cluster ?? new ecs.Cluster(this, 'environment-cluster', { vpc: this.vpc });
    this.capacityType = props?.capacityType ?? EnvironmentCapacityType.FARGATE;
  }

  public addDefaultCloudMapNamespace(options: ecs.CloudMapNamespaceOptions) {
    this.cluster.addDefaultCloudMapNamespace(options);
  }
}
