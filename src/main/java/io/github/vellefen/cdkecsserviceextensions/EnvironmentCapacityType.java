package io.github.vellefen.cdkecsserviceextensions;

/**
 * The capacity that an environment's services run on.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.EnvironmentCapacityType")
public enum EnvironmentCapacityType {
    /**
     * AWS Fargate.
     */
    FARGATE,
    /**
     * EC2 instances of the cluster.
     */
    EC2,
}
