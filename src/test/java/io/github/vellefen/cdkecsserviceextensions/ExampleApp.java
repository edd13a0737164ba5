/*
 * Builds one CDK app whose single service is described by an application container plus X-Ray,
 * queue, aliased-port and App Mesh extensions. It then synthesizes the app and prints the stack's
 * CloudFormation template as indented JSON. All extensions are added to the description first, and
 * the Service is built from it afterwards.
 */
package io.github.vellefen.cdkecsserviceextensions;

import java.util.List;

import com.fasterxml.jackson.databind.ObjectMapper;

import software.amazon.awscdk.App;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.services.appmesh.Mesh;
import software.amazon.awscdk.services.ecs.ContainerImage;
import software.amazon.awscdk.services.sns.Topic;

/**
 * The README's example: a CDK app with one service, whose synthesized template it prints.
 */
public final class ExampleApp {

    public static void main(final String[] args) throws Exception {
        App app = new App();
        Stack stack = new Stack(app, "example");
        Environment environment = new Environment(stack, "production");

        ServiceDescription description = new ServiceDescription();
        description.add(new Container(ContainerExtensionProps.builder()
                .cpu(256)
                .memoryMiB(512)
                .image(ContainerImage.fromRegistry("nginx"))
                .trafficPort(80)
                .build()));
        description.add(new XRayExtension());
        description.add(new QueueExtension(QueueExtensionProps.builder()
                .subscriptions(List.of(TopicSubscription.Builder.create().topic(new Topic(stack, "orders")).build()))
                .build()));
        // The alias gets port 8080 while the container itself listens on traffic port 80.
        description.add(AliasedPortExtension.Builder.create().alias("web").aliasPort(8080).build());
        description.add(new AppMeshExtension(MeshProps.builder().mesh(new Mesh(stack, "mesh")).build()));

        // The Service receives the environment and the finished description through its props.
        new Service(stack, "web", ServiceProps.builder()
                .environment(environment)
                .serviceDescription(description)
                .build());

        // The name passed to getStackByName must match the Stack id "example" given above.
        Object template = app.synth().getStackByName("example").getTemplate();
        // Jackson pretty-prints the template map so the output is readable JSON rather than Java's
        // toString form.
        System.out.println(new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(template));
    }
}
