/*
 * Tests the aliased-port extension in two ways: by synthesizing services into a stack and checking
 * the CloudFormation template, and by calling its container-definition hook directly. The shared
 * service and description helpers build the services, and the last test checks that a description
 * with no container extension fails.
 */
package io.github.vellefen.cdkecsserviceextensions;

import static io.github.vellefen.cdkecsserviceextensions.ServiceTest.description;
import static io.github.vellefen.cdkecsserviceextensions.ServiceTest.service;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.App;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.ecs.AppProtocol;
import software.amazon.awscdk.services.ecs.ContainerDefinitionOptions;
import software.amazon.awscdk.services.ecs.ContainerImage;
import software.amazon.awscdk.services.ecs.PortMapping;

class AliasedPortTest {

    /**
     * Builds the expected Service Connect settings in the "production" namespace, where one name
     * serves as both the port name and the client DNS name. For example, ("frontend", 8080)
     * expects port name and DNS name "frontend" on port 8080.
     */
    private static Map<String, Object> serviceConnect(final String alias, final int port) {
        return Map.of("ServiceConnectConfiguration", Map.of("Enabled", true, "Namespace", "production",
                "Services", List.of(Map.of("PortName", alias, "ClientAliases", List.of(Map.of("DnsName", alias, "Port", port))))));
    }

    @Test
    void offersTheServiceUnderAServiceConnectAlias() {
        Stack stack = new Stack(new App(), "stack");
        Environment environment = new Environment(stack, "production");
        // Two services share one environment, so both are expected to use the same "production"
        // namespace.
        service(stack, environment, "web", description(AliasedPortExtension.Builder.create()
                .alias("frontend").aliasPort(8080).appProtocol(AppProtocol.getHttp()).build()));
        // No aliasPort is set here, so the backend expectation below uses port 80, the container
        // port seen in the task definition check.
        service(stack, environment, "api", description(AliasedPortExtension.Builder.create().alias("backend").build()));

        Template template = Template.fromStack(stack);
        template.hasResourceProperties("AWS::ServiceDiscovery::PrivateDnsNamespace", Map.of("Name", "production"));
        template.hasResourceProperties("AWS::ECS::Service", serviceConnect("frontend", 8080));
        template.hasResourceProperties("AWS::ECS::Service", serviceConnect("backend", 80));
        // Match.objectLike ignores the container's other fields, but its port mapping list must
        // hold exactly this one renamed mapping, still on container port 80 with protocol tcp.
        template.hasResourceProperties("AWS::ECS::TaskDefinition", Map.of("ContainerDefinitions", List.of(Match.objectLike(Map.of(
                "Name", "app", "PortMappings", List.of(Map.of("ContainerPort", 80, "Name", "frontend", "AppProtocol", "http", "Protocol", "tcp")))))));
    }

    @Test
    void renamesThePortMappingOfTheProtocolAndLeavesTheOthers() {
        // One gRPC mapping and one HTTP mapping, so the hook's protocol filter has a mapping to
        // skip.
        ContainerDefinitionOptions options = ContainerDefinitionOptions.builder()
                .image(ContainerImage.fromRegistry("nginx"))
                .portMappings(List.of(
                        PortMapping.builder().containerPort(9090).appProtocol(AppProtocol.getGrpc()).build(),
                        PortMapping.builder().containerPort(80).appProtocol(AppProtocol.getHttp()).build()))
                .build();

        ContainerDefinitionOptions mutated = AliasedPortMutatingHook.Builder.create()
                .portMappingName("web").aliasPort(8080).protocol(AppProtocol.getHttp()).build()
                .mutateContainerDefinition(options);

        List<PortMapping> mappings = mutated.getPortMappings();
        // The list keeps its order and size; only the HTTP entry gets the name "web" and port
        // 8080, and the gRPC entry stays unnamed on 9090.
        assertEquals(2, mappings.size());
        assertEquals(9090, mappings.get(0).getContainerPort().intValue());
        assertEquals(null, mappings.get(0).getName());
        assertEquals("web", mappings.get(1).getName());
        assertEquals(8080, mappings.get(1).getContainerPort().intValue());
        assertEquals("http", mappings.get(1).getAppProtocol().getValue());
    }

    @Test
    void aDescriptionWithoutAContainerFails() {
        Stack stack = new Stack(new App(), "stack");
        // The description holds only the aliased-port extension and no service-container
        // extension.
        ServiceDescription description = new ServiceDescription().add(AliasedPortExtension.Builder.create().alias("frontend").build());

        RuntimeException error = assertThrows(RuntimeException.class, () -> service(stack, new Environment(stack, "production"), "web", description));
        // The error message is also passed as the failure message, so a mismatch shows the actual
        // text.
        assertTrue(error.getMessage().contains("requires a service-container extension"), error.getMessage());
    }
}
