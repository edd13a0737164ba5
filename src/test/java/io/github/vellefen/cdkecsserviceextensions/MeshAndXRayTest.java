/*
 * Synthesizes stacks and matches their CloudFormation templates to check three things. The X-Ray
 * extension adds a daemon container the app waits on and attaches the daemon write policy. The App
 * Mesh extension wires envoy proxies, virtual nodes, routers, routes and services between two
 * services. Connecting a meshed service to one without the mesh extension throws. Services and
 * descriptions come from the shared helpers in ServiceTest, whose descriptions hold a container
 * listening on port 80.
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
import software.amazon.awscdk.services.appmesh.Mesh;

class MeshAndXRayTest {

    @Test
    void addsTheXRayDaemonThatTheAppContainerWaitsFor() {
        Stack stack = new Stack(new App(), "stack");
        // A one-element array lets the anonymous subclass record a value, since an anonymous class
        // can only capture effectively final locals.
        String[] scopePath = new String[1];
        XRayExtension xray = new XRayExtension() {
            @Override
            public void resolveContainerDependencies() {
                // Calling super keeps the real dependency wiring, so the template below still
                // shows the app depending on xray; the override only records getScope().
                super.resolveContainerDependencies();
                scopePath[0] = getScope().getNode().getPath();
            }
        };
        service(stack, new Environment(stack, "production"), "web", description(xray));
        // The scope seen during dependency resolution is the service's construct, whose path joins
        // the stack id and the service id: "stack" and "web" give "stack/web".
        assertEquals("stack/web", scopePath[0]);

        Template template = Template.fromStack(stack);
        // Match.arrayWith requires these two container definitions to appear in this relative
        // order, not that they are the only containers.
        template.hasResourceProperties("AWS::ECS::TaskDefinition", Map.of("ContainerDefinitions", Match.arrayWith(List.of(
                Match.objectLike(Map.of("Name", "app",
                        "DependsOn", List.of(Map.of("Condition", "START", "ContainerName", "xray")))),
                Match.objectLike(Map.of("Name", "xray", "Image", "amazon/aws-xray-daemon:latest",
                        "PortMappings", List.of(Map.of("ContainerPort", 2000, "Protocol", "udp"))))))));
        // The managed policy ARN is a partition-aware Fn::Join, so the expected value spells out
        // the join instead of a literal ARN string.
        template.hasResourceProperties("AWS::IAM::Role", Map.of("ManagedPolicyArns", List.of(Map.of("Fn::Join",
                List.of("", List.of("arn:", Map.of("Ref", "AWS::Partition"), ":iam::aws:policy/AWSXRayDaemonWriteAccess"))))));
    }

    @Test
    void meshesTwoServicesAndConnectsOneToTheOther() {
        Stack stack = new Stack(new App(), "stack");
        Environment environment = new Environment(stack, "production");
        Mesh mesh = new Mesh(stack, "mesh");
        // Only greeterMesh is kept in a variable, so connectToService can be called on it once
        // both services exist.
        AppMeshExtension greeterMesh = new AppMeshExtension(MeshProps.builder().mesh(mesh).build());
        Service greeter = service(stack, environment, "greeter", description(greeterMesh, new XRayExtension()));
        Service name = service(stack, environment, "name", description(
                new AppMeshExtension(MeshProps.builder().mesh(mesh).protocol(Protocol.GRPC).build())));
        // The target Service object is passed in, so the connection can only be made after both
        // services are constructed.
        greeterMesh.connectToService(name);
        assertEquals(Protocol.HTTP, greeterMesh.getProtocol());

        Template template = Template.fromStack(stack);
        // With both mesh and X-Ray, the app waits for envoy to be HEALTHY and for xray to START.
        // xray itself waits for envoy, and envoy runs as user 1337.
        template.hasResourceProperties("AWS::ECS::TaskDefinition", Map.of(
                "ProxyConfiguration", Map.of("ContainerName", "envoy", "Type", "APPMESH"),
                "ContainerDefinitions", Match.arrayWith(List.of(
                        Match.objectLike(Map.of("Name", "app", "DependsOn", List.of(
                                Map.of("Condition", "HEALTHY", "ContainerName", "envoy"),
                                Map.of("Condition", "START", "ContainerName", "xray")))),
                        Match.objectLike(Map.of("Name", "envoy", "User", "1337")),
                        Match.objectLike(Map.of("Name", "xray", "DependsOn", List.of(
                                Map.of("Condition", "HEALTHY", "ContainerName", "envoy"))))))));
        // The private DNS namespace takes the environment's name, "production".
        template.hasResourceProperties("AWS::ServiceDiscovery::PrivateDnsNamespace", Map.of("Name", "production"));
        // Greeter listens with http on port 80 and, because of the connection, has one virtual
        // service backend whose name is not pinned.
        template.hasResourceProperties("AWS::AppMesh::VirtualNode", Map.of("VirtualNodeName", "greeter", "Spec", Match.objectLike(Map.of(
                "Listeners", List.of(Match.objectLike(Map.of("PortMapping", Map.of("Port", 80, "Protocol", "http")))),
                "Backends", List.of(Map.of("VirtualService", Map.of("VirtualServiceName", Match.anyValue())))))));
        // The name service's listener, router and route all carry grpc, taken from its MeshProps
        // protocol.
        template.hasResourceProperties("AWS::AppMesh::VirtualNode", Map.of("VirtualNodeName", "name", "Spec", Match.objectLike(Map.of(
                "Listeners", List.of(Match.objectLike(Map.of("PortMapping", Map.of("Port", 80, "Protocol", "grpc"))))))));
        template.hasResourceProperties("AWS::AppMesh::VirtualRouter", Map.of("VirtualRouterName", "name",
                "Spec", Map.of("Listeners", List.of(Map.of("PortMapping", Map.of("Port", 80, "Protocol", "grpc"))))));
        // The gRPC route is expected to hold a weighted target of weight 1.
        template.hasResourceProperties("AWS::AppMesh::Route", Map.of("RouteName", "name-route", "Spec", Match.objectLike(Map.of(
                "GrpcRoute", Match.objectLike(Map.of("Action", Map.of("WeightedTargets", List.of(Match.objectLike(Map.of("Weight", 1))))))))));
        template.hasResourceProperties("AWS::AppMesh::Route", Map.of("RouteName", "greeter-route", "Spec", Match.objectLike(Map.of(
                "HttpRoute", Match.anyValue()))));
        // The virtual service name joins the service id and environment name with a dot: "name"
        // and "production" give name.production.
        template.hasResourceProperties("AWS::AppMesh::VirtualService", Map.of("VirtualServiceName", "name.production"));
        // The connection adds an ingress rule on TCP port 80, the traffic port set by the
        // description helper.
        template.hasResourceProperties("AWS::EC2::SecurityGroupIngress", Map.of("FromPort", 80, "ToPort", 80, "IpProtocol", "tcp"));
    }

    @Test
    void connectingToAServiceWithoutAppMeshFails() {
        Stack stack = new Stack(new App(), "stack");
        Environment environment = new Environment(stack, "production");
        AppMeshExtension meshed = new AppMeshExtension(MeshProps.builder().mesh(new Mesh(stack, "mesh")).build());
        service(stack, environment, "greeter", description(meshed));
        Service plain = service(stack, environment, "plain", description());

        // An empty ConnectToProps builder is enough to reach the check on the target's extensions.
        RuntimeException error = assertThrows(RuntimeException.class, () -> meshed.connectToService(plain, ConnectToProps.builder().build()));
        // The message is matched by substring and printed on failure, so a reworded error shows in
        // the test report.
        assertTrue(error.getMessage().contains("'plain' because it does not have the App Mesh extension"), error.getMessage());
    }
}
