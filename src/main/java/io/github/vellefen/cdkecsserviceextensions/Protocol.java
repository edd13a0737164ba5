package io.github.vellefen.cdkecsserviceextensions;

/**
 * The protocol of the traffic that a meshed service takes.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.Protocol")
public enum Protocol {
    /**
     * jsii matches these constants to the JavaScript enum by name, so the names must stay as they
     * are.
     */
    HTTP,
    HTTP2,
    GRPC,
    TCP,
}
