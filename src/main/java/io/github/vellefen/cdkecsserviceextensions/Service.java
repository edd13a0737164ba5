package io.github.vellefen.cdkecsserviceextensions;

/**
 * An ECS service built from the extensions of its service description.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@aws-cdk-containers/ecs-service-extensions.Service")
public class Service extends software.constructs.Construct {

    /**
     * The jsii runtime uses this to wrap an existing JavaScript object.
     */
    protected Service(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected Service(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * @param scope the parent construct. This parameter is required.
     * @param id the id of the service. This parameter is required.
     * @param props the environment, the description and the options of the service. This parameter is required.
     */
    public Service(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull java.lang.String id, final @org.jetbrains.annotations.NotNull ServiceProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // All three arguments are checked before createNewObject runs. A null fails with "<name>
        // is required", and no JavaScript object is created.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), java.util.Objects.requireNonNull(props, "props is required") });
    }
}
