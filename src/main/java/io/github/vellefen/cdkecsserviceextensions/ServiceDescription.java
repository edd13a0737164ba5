/*
 * Holds a service's extensions keyed by name, with all state kept in the jsii kernel object this
 * class wraps. The public constructor asks the kernel to create that object; add and get forward
 * to kernel methods of the same names, and the extensions property is read or replaced as a whole.
 * The map getter returns a read-only view, so changes go through add or setExtensions.
 */
package io.github.vellefen.cdkecsserviceextensions;

import java.util.Collections;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Bag of extensions which will be applied to a service, looked up by name.
 */
@Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.ServiceDescription")
public class ServiceDescription extends JsiiObject {

    protected ServiceDescription(final JsiiObjectRef objRef) {
        super(objRef);
    }

    protected ServiceDescription(final JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    public ServiceDescription() {
        super(JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { });
    }

    /**
     * Add an extension.
     */
    @NotNull
    public ServiceDescription add(@NotNull final ServiceExtension extension) {
        // Returns the description from the kernel, which permits chained add calls; a null
        // extension fails in Java before the kernel is reached.
        return Kernel.call(this, "add", NativeType.forClass(ServiceDescription.class), new Object[] { java.util.Objects.requireNonNull(extension, "extension is required") });
    }

    /**
     * Get an Extension from this ServiceDescription.
     */
    @NotNull
    public ServiceExtension get(@NotNull final java.lang.String name) {
        return Kernel.call(this, "get", NativeType.forClass(ServiceExtension.class), new Object[] { java.util.Objects.requireNonNull(name, "name is required") });
    }

    @NotNull
    public Map<java.lang.String, ServiceExtension> getExtensions() {
        return Collections.unmodifiableMap(Kernel.get(this, "extensions", NativeType.mapOf(NativeType.forClass(ServiceExtension.class))));
    }

    public void setExtensions(@NotNull final Map<java.lang.String, ServiceExtension> value) {
        Kernel.set(this, "extensions", java.util.Objects.requireNonNull(value, "extensions is required"));
    }
}
