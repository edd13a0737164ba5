/*
 * Checks how a Service turns an environment and a service description into ECS resources. The
 * tests cover a Fargate service by default and an EC2 service when the environment is given an EC2
 * cluster. They cover task-definition and service props rewritten by a Java extension's hooks, and
 * container definitions rewritten by a container mutating hook. CPU-based task auto scaling and
 * the error for an absent extension are covered too. The static description and service helpers
 * are shared with the other test classes through static imports.
 */
package io.github.vellefen.cdkecsserviceextensions;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.App;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.ec2.InstanceType;
import software.amazon.awscdk.services.ec2.Vpc;
import software.amazon.awscdk.services.ecs.AddCapacityOptions;
import software.amazon.awscdk.services.ecs.Cluster;
import software.amazon.awscdk.services.ecs.ContainerDefinitionOptions;
import software.amazon.awscdk.services.ecs.ContainerImage;
import software.amazon.awscdk.services.ecs.TaskDefinitionProps;

class ServiceTest {

    /** A description holding the application container, listening on port 80, and the given extensions. */
    static ServiceDescription description(final ServiceExtension... extensions) {
        // The container is added before the given extensions, so it comes first in add order. Its
        // 512 CPU units and 1024 MiB appear as the task's Cpu and Memory.
        ServiceDescription description = new ServiceDescription().add(new Container(ContainerExtensionProps.builder()
                .cpu(512).memoryMiB(1024).image(ContainerImage.fromRegistry("nginx")).trafficPort(80).build()));
        for (ServiceExtension extension : extensions) {
            description.add(extension);
        }
        return description;
    }

    /**
     * Builds a Service without auto scaling options; tests that need scaling construct Service
     * directly.
     */
    static Service service(final Stack stack, final IEnvironment environment, final String id, final ServiceDescription description) {
        return new Service(stack, id, ServiceProps.builder().environment(environment).serviceDescription(description).build());
    }

    @Test
    void buildsAFargateServiceWithTheApplicationContainer() {
        Stack stack = new Stack(new App(), "stack");
        service(stack, new Environment(stack, "production"), "web", description());

        Template template = Template.fromStack(stack);
        template.hasResourceProperties("AWS::ECS::Service", Map.of("LaunchType", "FARGATE"));
        // Even on Fargate, the task definition is compatible with both EC2 and FARGATE, and the
        // container's 1024 MiB appears as its Memory.
        template.hasResourceProperties("AWS::ECS::TaskDefinition", Map.of("Cpu", "512", "Memory", "1024",
                "RequiresCompatibilities", List.of("EC2", "FARGATE"),
                "ContainerDefinitions", List.of(Match.objectLike(Map.of("Name", "app", "Image", "nginx",
                        "Memory", 1024, "PortMappings", List.of(Map.of("ContainerPort", 80, "Protocol", "tcp")))))));
    }

    @Test
    void buildsAnEc2ServiceOnAnEnvironmentWithAnEc2Cluster() {
        Stack stack = new Stack(new App(), "stack");
        Vpc vpc = new Vpc(stack, "vpc");
        Cluster cluster = Cluster.Builder.create(stack, "cluster").vpc(vpc).build();
        // The cluster is given EC2 capacity, and EnvironmentCapacityType.EC2 switches the
        // service's launch type to EC2.
        cluster.addCapacity("capacity", AddCapacityOptions.builder().instanceType(new InstanceType("t3.small")).build());
        Environment environment = new Environment(stack, "production", EnvironmentProps.builder()
                .cluster(cluster).capacityType(EnvironmentCapacityType.EC2).build());
        service(stack, environment, "web", description());

        Template template = Template.fromStack(stack);
        template.hasResourceProperties("AWS::ECS::Service", Map.of("LaunchType", "EC2"));
        // A count of one for each shows the given VPC and cluster are used; no second VPC or
        // cluster is created.
        template.resourceCountIs("AWS::EC2::VPC", 1);
        template.resourceCountIs("AWS::ECS::Cluster", 1);
    }

    /** A service extension written in Java: the service calls its overridden hooks. */
    static final class CustomExtension extends ServiceExtension {
        /**
         * Passes "custom" to the ServiceExtension base constructor.
         */
        CustomExtension() {
            super("custom");
        }

        @Override
        public TaskDefinitionProps modifyTaskDefinitionProps(final TaskDefinitionProps props) {
            // Rebuilds the props, copying compatibility, CPU, memory and task role and setting a
            // family. Anything not copied is dropped, so a hook returning fresh props must carry
            // over what it needs.
            return TaskDefinitionProps.builder().compatibility(props.getCompatibility()).cpu(props.getCpu())
                    .memoryMiB(props.getMemoryMiB()).taskRole(props.getTaskRole()).family("custom-family").build();
        }

        @Override
        public ServiceBuild modifyServiceProps(final ServiceBuild props) {
            // Keeps the cluster and task definition and sets three tasks, which the template shows
            // as DesiredCount 3.
            return ServiceBuild.builder().cluster(props.getCluster()).taskDefinition(props.getTaskDefinition())
                    .desiredCount(3).build();
        }
    }

    @Test
    void callsTheHooksOfExtensionsAndContainerHooksWrittenInJava() {
        Stack stack = new Stack(new App(), "stack");
        ServiceDescription description = description(new CustomExtension());
        // The container extension is looked up under "service-container", and the hook is added
        // before the Service is built.
        description.get("service-container").addContainerMutatingHook(new ContainerMutatingHook() {
            @Override
            public ContainerDefinitionOptions mutateContainerDefinition(final ContainerDefinitionOptions props) {
                // Copies image, CPU, memory and port mappings and replaces the environment; the
                // asserted Memory 1024 shows the copied limit survives.
                return ContainerDefinitionOptions.builder().image(props.getImage()).cpu(props.getCpu())
                        .memoryLimitMiB(props.getMemoryLimitMiB()).portMappings(props.getPortMappings())
                        .environment(Map.of("GREETING", "hello")).build();
            }
        });
        service(stack, new Environment(stack, "production"), "web", description);

        Template template = Template.fromStack(stack);
        template.hasResourceProperties("AWS::ECS::TaskDefinition", Map.of("Family", "custom-family",
                "ContainerDefinitions", List.of(Match.objectLike(Map.of("Name", "app", "Memory", 1024,
                        "Environment", List.of(Map.of("Name", "GREETING", "Value", "hello")))))));
        template.hasResourceProperties("AWS::ECS::Service", Map.of("DesiredCount", 3));
    }

    @Test
    void autoScalesTheTaskCountOnCpu() {
        Stack stack = new Stack(new App(), "stack");
        new Service(stack, "web", ServiceProps.builder().environment(new Environment(stack, "production"))
                .serviceDescription(description())
                .autoScaleTaskCount(AutoScalingOptions.builder().minTaskCount(2).maxTaskCount(5).targetCpuUtilization(50).build())
                .build());

        Template template = Template.fromStack(stack);
        // minTaskCount 2 and maxTaskCount 5 become the scalable target's MinCapacity and
        // MaxCapacity.
        template.hasResourceProperties("AWS::ApplicationAutoScaling::ScalableTarget", Map.of("MinCapacity", 2, "MaxCapacity", 5));
        // Only the CPU policy is created: a 50 percent target on the predefined ECS average CPU
        // metric.
        template.resourceCountIs("AWS::ApplicationAutoScaling::ScalingPolicy", 1);
        template.hasResourceProperties("AWS::ApplicationAutoScaling::ScalingPolicy", Map.of(
                "TargetTrackingScalingPolicyConfiguration", Map.of("TargetValue", 50,
                        "PredefinedMetricSpecification", Map.of("PredefinedMetricType", "ECSServiceAverageCPUUtilization"))));
    }

    @Test
    void getOfAnExtensionNeverAddedFails() {
        // A new description has had nothing added, so looking up any name throws.
        RuntimeException error = assertThrows(RuntimeException.class, () -> new ServiceDescription().get("missing"));
        assertTrue(error.getMessage().contains("'missing' is not in this service description"), error.getMessage());
    }
}
