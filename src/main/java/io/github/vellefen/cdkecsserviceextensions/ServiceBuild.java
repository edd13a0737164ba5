/*
 * Describes the settings used to create an ECS service as a jsii struct: a required cluster and
 * task definition plus seven optional values whose interface defaults are null. Callers fill a
 * Builder through chained setters and call build, which copies the fields into a Jsii$Proxy with
 * final fields and rejects a missing cluster or task definition. A proxy can also be created from
 * a reference held by the jsii kernel, in which case each property is read once through the kernel
 * during construction. $jsii$toJson turns the values into the struct envelope the kernel reads,
 * and equals and hashCode compare all nine fields.
 */
package io.github.vellefen.cdkecsserviceextensions;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.Duration;
import software.amazon.awscdk.services.ecs.CloudMapOptions;
import software.amazon.awscdk.services.ecs.ICluster;
import software.amazon.awscdk.services.ecs.ServiceConnectProps;
import software.amazon.awscdk.services.ecs.TaskDefinition;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * The fqn string links this interface to its type in the jsii module; the same string is written
 * by hand into $jsii$toJson below, so both must change together.
 */
@Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.ServiceBuild")
@Jsii.Proxy(ServiceBuild.Jsii$Proxy.class)
public interface ServiceBuild extends JsiiSerializable {

    /**
     * The cluster that this service should run in.
     */
    @NotNull
    ICluster getCluster();

    /**
     * The ECS task definition that the service should use.
     */
    @NotNull
    TaskDefinition getTaskDefinition();

    /**
     * Automatically assign public IPs to the service.
     */
    default @Nullable Boolean getAssignPublicIp() {
        // Each optional getter returns null by default, so an implementation only overrides the
        // values it actually sets; null is how every layer here represents an unset value.
        return null;
    }

    /**
     * Optional Cloud Map configuration for the service.
     */
    default @Nullable CloudMapOptions getCloudMapOptions() {
        return null;
    }

    /**
     * The desired number of tasks to run on the service.
     */
    default @Nullable Number getDesiredCount() {
        return null;
    }

    /**
     * Optional health check grace period for the service.
     */
    default @Nullable Duration getHealthCheckGracePeriod() {
        return null;
    }

    /**
     * The maximum healthy percent for the service.
     */
    default @Nullable Number getMaxHealthyPercent() {
        return null;
    }

    /**
     * The minimum healthy percent for the service.
     */
    default @Nullable Number getMinHealthyPercent() {
        return null;
    }

    /**
     * Optional service connect configuration for the service.
     */
    default @Nullable ServiceConnectProps getServiceConnectConfiguration() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link ServiceBuild}
     */
    static Builder builder() {
        // Each call returns a fresh builder with every field null, so separate builders never
        // share state.
        return new Builder();
    }

    /**
     * A builder for {@link ServiceBuild}
     */
    final class Builder implements software.amazon.jsii.Builder<ServiceBuild> {
        /**
         * Fields are package-private and unchecked until build; the proxy constructor reads them
         * directly rather than through getters.
         */
        software.amazon.awscdk.services.ecs.ICluster cluster;
        software.amazon.awscdk.services.ecs.TaskDefinition taskDefinition;
        java.lang.Boolean assignPublicIp;
        software.amazon.awscdk.services.ecs.CloudMapOptions cloudMapOptions;
        java.lang.Number desiredCount;
        software.amazon.awscdk.Duration healthCheckGracePeriod;
        java.lang.Number maxHealthyPercent;
        java.lang.Number minHealthyPercent;
        software.amazon.awscdk.services.ecs.ServiceConnectProps serviceConnectConfiguration;

        /**
         * Every setter stores its argument and returns the same builder for chaining; calling a
         * setter twice keeps the last value, and passing null clears the field again.
         */
        public Builder cluster(software.amazon.awscdk.services.ecs.ICluster cluster) {
            this.cluster = cluster;
            return this;
        }

        public Builder taskDefinition(software.amazon.awscdk.services.ecs.TaskDefinition taskDefinition) {
            this.taskDefinition = taskDefinition;
            return this;
        }

        public Builder assignPublicIp(java.lang.Boolean assignPublicIp) {
            this.assignPublicIp = assignPublicIp;
            return this;
        }

        public Builder cloudMapOptions(software.amazon.awscdk.services.ecs.CloudMapOptions cloudMapOptions) {
            this.cloudMapOptions = cloudMapOptions;
            return this;
        }

        /**
         * Any Number subclass is stored exactly as given, and this builder does no range checking
         * on counts or percentages.
         */
        public Builder desiredCount(java.lang.Number desiredCount) {
            this.desiredCount = desiredCount;
            return this;
        }

        public Builder healthCheckGracePeriod(software.amazon.awscdk.Duration healthCheckGracePeriod) {
            this.healthCheckGracePeriod = healthCheckGracePeriod;
            return this;
        }

        public Builder maxHealthyPercent(java.lang.Number maxHealthyPercent) {
            this.maxHealthyPercent = maxHealthyPercent;
            return this;
        }

        public Builder minHealthyPercent(java.lang.Number minHealthyPercent) {
            this.minHealthyPercent = minHealthyPercent;
            return this;
        }

        public Builder serviceConnectConfiguration(software.amazon.awscdk.services.ecs.ServiceConnectProps serviceConnectConfiguration) {
            this.serviceConnectConfiguration = serviceConnectConfiguration;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link ServiceBuild}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public ServiceBuild build() {
            // Required-field checks happen inside the proxy constructor, so build throws
            // NullPointerException when cluster or taskDefinition is unset; the builder stays
            // usable afterwards and each build yields a separate proxy holding the values current
            // at that moment.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link ServiceBuild}
     */
    final class Jsii$Proxy extends JsiiObject implements ServiceBuild {
        /**
         * Set once at construction; the Builder path guarantees cluster and taskDefinition are
         * non-null, while the objRef constructor stores whatever the kernel returns without
         * checks.
         */
        private final software.amazon.awscdk.services.ecs.ICluster cluster;
        private final software.amazon.awscdk.services.ecs.TaskDefinition taskDefinition;
        private final java.lang.Boolean assignPublicIp;
        private final software.amazon.awscdk.services.ecs.CloudMapOptions cloudMapOptions;
        private final java.lang.Number desiredCount;
        private final software.amazon.awscdk.Duration healthCheckGracePeriod;
        private final java.lang.Number maxHealthyPercent;
        private final java.lang.Number minHealthyPercent;
        private final software.amazon.awscdk.services.ecs.ServiceConnectProps serviceConnectConfiguration;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // Each of the nine properties is fetched from the kernel once here and cached in a
            // final field, so later getter calls never go back to the kernel and a value changed
            // on the kernel side afterwards is not seen.
            super(objRef);
            this.cluster = Kernel.get(this, "cluster", NativeType.forClass(software.amazon.awscdk.services.ecs.ICluster.class));
            this.taskDefinition = Kernel.get(this, "taskDefinition", NativeType.forClass(software.amazon.awscdk.services.ecs.TaskDefinition.class));
            this.assignPublicIp = Kernel.get(this, "assignPublicIp", NativeType.forClass(java.lang.Boolean.class));
            this.cloudMapOptions = Kernel.get(this, "cloudMapOptions", NativeType.forClass(software.amazon.awscdk.services.ecs.CloudMapOptions.class));
            this.desiredCount = Kernel.get(this, "desiredCount", NativeType.forClass(java.lang.Number.class));
            this.healthCheckGracePeriod = Kernel.get(this, "healthCheckGracePeriod", NativeType.forClass(software.amazon.awscdk.Duration.class));
            this.maxHealthyPercent = Kernel.get(this, "maxHealthyPercent", NativeType.forClass(java.lang.Number.class));
            this.minHealthyPercent = Kernel.get(this, "minHealthyPercent", NativeType.forClass(java.lang.Number.class));
            this.serviceConnectConfiguration = Kernel.get(this, "serviceConnectConfiguration", NativeType.forClass(software.amazon.awscdk.services.ecs.ServiceConnectProps.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final ServiceBuild.Builder builder) {
            // Uses JSII initialization mode instead of an object reference, so all values come
            // from the builder fields copied below.
            super(JsiiObject.InitializationMode.JSII);
            // requireNonNull throws NullPointerException with messages such as "cluster is
            // required"; the seven optional fields are copied without checks and may remain null.
            this.cluster = java.util.Objects.requireNonNull(builder.cluster, "cluster is required");
            this.taskDefinition = java.util.Objects.requireNonNull(builder.taskDefinition, "taskDefinition is required");
            this.assignPublicIp = builder.assignPublicIp;
            this.cloudMapOptions = builder.cloudMapOptions;
            this.desiredCount = builder.desiredCount;
            this.healthCheckGracePeriod = builder.healthCheckGracePeriod;
            this.maxHealthyPercent = builder.maxHealthyPercent;
            this.minHealthyPercent = builder.minHealthyPercent;
            this.serviceConnectConfiguration = builder.serviceConnectConfiguration;
        }

        /**
         * The getters return the cached fields, replacing the interface's null defaults; they are
         * final so the proxy's behaviour cannot be altered by subclassing.
         */
        @Override
        public final software.amazon.awscdk.services.ecs.ICluster getCluster() {
            return this.cluster;
        }

        @Override
        public final software.amazon.awscdk.services.ecs.TaskDefinition getTaskDefinition() {
            return this.taskDefinition;
        }

        @Override
        public final java.lang.Boolean getAssignPublicIp() {
            return this.assignPublicIp;
        }

        @Override
        public final software.amazon.awscdk.services.ecs.CloudMapOptions getCloudMapOptions() {
            return this.cloudMapOptions;
        }

        @Override
        public final java.lang.Number getDesiredCount() {
            return this.desiredCount;
        }

        @Override
        public final software.amazon.awscdk.Duration getHealthCheckGracePeriod() {
            return this.healthCheckGracePeriod;
        }

        @Override
        public final java.lang.Number getMaxHealthyPercent() {
            return this.maxHealthyPercent;
        }

        @Override
        public final java.lang.Number getMinHealthyPercent() {
            return this.minHealthyPercent;
        }

        @Override
        public final software.amazon.awscdk.services.ecs.ServiceConnectProps getServiceConnectConfiguration() {
            return this.serviceConnectConfiguration;
        }

        @Override
        @SuppressWarnings("unchecked")
        public JsonNode $jsii$toJson() {
            // The shared jsii ObjectMapper converts each property value, including nested structs
            // and kernel-backed objects, into Jackson nodes.
            final ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            // cluster and taskDefinition are always written; each optional key is added only when
            // its value is non-null, so an unset property is absent from the output rather than
            // present as JSON null.
            data.set("cluster", om.valueToTree(this.getCluster()));
            data.set("taskDefinition", om.valueToTree(this.getTaskDefinition()));
            if (this.getAssignPublicIp() != null) {
                data.set("assignPublicIp", om.valueToTree(this.getAssignPublicIp()));
            }
            if (this.getCloudMapOptions() != null) {
                data.set("cloudMapOptions", om.valueToTree(this.getCloudMapOptions()));
            }
            if (this.getDesiredCount() != null) {
                data.set("desiredCount", om.valueToTree(this.getDesiredCount()));
            }
            if (this.getHealthCheckGracePeriod() != null) {
                data.set("healthCheckGracePeriod", om.valueToTree(this.getHealthCheckGracePeriod()));
            }
            if (this.getMaxHealthyPercent() != null) {
                data.set("maxHealthyPercent", om.valueToTree(this.getMaxHealthyPercent()));
            }
            if (this.getMinHealthyPercent() != null) {
                data.set("minHealthyPercent", om.valueToTree(this.getMinHealthyPercent()));
            }
            if (this.getServiceConnectConfiguration() != null) {
                data.set("serviceConnectConfiguration", om.valueToTree(this.getServiceConnectConfiguration()));
            }

            // The result has the shape {"$jsii.struct": {"fqn": "...ServiceBuild", "data":
            // {...}}}; for example, a build with only cluster and task definition set produces
            // data holding just those two keys.
            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@aws-cdk-containers/ecs-service-extensions.ServiceBuild"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Comparing getClass means only other Jsii$Proxy instances can be equal, never a
            // different ServiceBuild implementation carrying the same values.
            if (o == null || getClass() != o.getClass()) return false;

            final ServiceBuild.Jsii$Proxy that = (ServiceBuild.Jsii$Proxy) o;

            // Required fields are compared directly; optional fields use a null-safe check where
            // two nulls are equal. Numbers use the boxed type's equals, so an Integer 2 and a
            // Double 2.0 desiredCount do not match.
            if (!cluster.equals(that.cluster)) return false;
            if (!taskDefinition.equals(that.taskDefinition)) return false;
            if (this.assignPublicIp != null ? !this.assignPublicIp.equals(that.assignPublicIp) : that.assignPublicIp != null) return false;
            if (this.cloudMapOptions != null ? !this.cloudMapOptions.equals(that.cloudMapOptions) : that.cloudMapOptions != null) return false;
            if (this.desiredCount != null ? !this.desiredCount.equals(that.desiredCount) : that.desiredCount != null) return false;
            if (this.healthCheckGracePeriod != null ? !this.healthCheckGracePeriod.equals(that.healthCheckGracePeriod) : that.healthCheckGracePeriod != null) return false;
            if (this.maxHealthyPercent != null ? !this.maxHealthyPercent.equals(that.maxHealthyPercent) : that.maxHealthyPercent != null) return false;
            if (this.minHealthyPercent != null ? !this.minHealthyPercent.equals(that.minHealthyPercent) : that.minHealthyPercent != null) return false;
            return this.serviceConnectConfiguration != null ? this.serviceConnectConfiguration.equals(that.serviceConnectConfiguration) : that.serviceConnectConfiguration == null;
        }

        @Override
        public final int hashCode() {
            // Combines hashes with a multiplier of 31 in the same field order as equals, with null
            // optionals contributing 0 so equal proxies hash alike. For example, with cluster hash
            // c, task definition hash t and every optional unset, the result is (31*c + t) * 31^7
            // in int arithmetic, wrapping on overflow.
            int result = this.cluster.hashCode();
            result = 31 * result + (this.taskDefinition.hashCode());
            result = 31 * result + (this.assignPublicIp != null ? this.assignPublicIp.hashCode() : 0);
            result = 31 * result + (this.cloudMapOptions != null ? this.cloudMapOptions.hashCode() : 0);
            result = 31 * result + (this.desiredCount != null ? this.desiredCount.hashCode() : 0);
            result = 31 * result + (this.healthCheckGracePeriod != null ? this.healthCheckGracePeriod.hashCode() : 0);
            result = 31 * result + (this.maxHealthyPercent != null ? this.maxHealthyPercent.hashCode() : 0);
            result = 31 * result + (this.minHealthyPercent != null ? this.minHealthyPercent.hashCode() : 0);
            result = 31 * result + (this.serviceConnectConfiguration != null ? this.serviceConnectConfiguration.hashCode() : 0);
            return result;
        }
    }
}
