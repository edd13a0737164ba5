package io.github.vellefen.cdkecsserviceextensions;

/**
 * An environment into which to deploy services: a VPC, a cluster and its capacity.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.IEnvironment")
@software.amazon.jsii.Jsii.Proxy(IEnvironment.Jsii$Proxy.class)
public interface IEnvironment extends software.amazon.jsii.JsiiSerializable {

    /**
     * The name of this environment.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getId();

    /**
     * The VPC into which environment services should be placed.
     */
    @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ec2.IVpc getVpc();

    /**
     * The cluster that is providing capacity for this service.
     */
    @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ecs.Cluster getCluster();

    /**
     * The capacity type used by the service's cluster.
     */
    @org.jetbrains.annotations.NotNull EnvironmentCapacityType getCapacityType();

    /**
     * Add a default cloudmap namespace to the environment's cluster.
     *
     * @param options the options of the namespace. This parameter is required.
     */
    void addDefaultCloudMapNamespace(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ecs.CloudMapNamespaceOptions options);

    /**
     * Internal default implementation for {@link IEnvironment}.
     */
    @software.amazon.jsii.Internal
    interface Jsii$Default extends IEnvironment {

        /**
         * Each getter asks the jsii kernel for the property of the JavaScript object behind this
         * proxy. Nothing is cached, so every call makes a fresh round trip.
         */
        @Override
        default @org.jetbrains.annotations.NotNull java.lang.String getId() {
            return software.amazon.jsii.Kernel.get(this, "id", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        @Override
        default @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ec2.IVpc getVpc() {
            return software.amazon.jsii.Kernel.get(this, "vpc", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.ec2.IVpc.class));
        }

        @Override
        default @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ecs.Cluster getCluster() {
            return software.amazon.jsii.Kernel.get(this, "cluster", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.ecs.Cluster.class));
        }

        @Override
        default @org.jetbrains.annotations.NotNull EnvironmentCapacityType getCapacityType() {
            return software.amazon.jsii.Kernel.get(this, "capacityType", software.amazon.jsii.NativeType.forClass(EnvironmentCapacityType.class));
        }

        /**
         * options is checked in Java before the call. A null fails here with "options is required"
         * and never reaches the JavaScript side.
         */
        @Override
        default void addDefaultCloudMapNamespace(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ecs.CloudMapNamespaceOptions options) {
            software.amazon.jsii.Kernel.call(this, "addDefaultCloudMapNamespace", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(options, "options is required") });
        }
    }

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    @software.amazon.jsii.Internal
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements IEnvironment.Jsii$Default {
        /**
         * The jsii runtime calls this to wrap an existing JavaScript object; objRef identifies
         * that object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }
    }
}
