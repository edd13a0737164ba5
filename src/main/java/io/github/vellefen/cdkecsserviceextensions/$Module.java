package io.github.vellefen.cdkecsserviceextensions;

import java.util.Arrays;
import java.util.List;

import software.amazon.jsii.JsiiModule;

/**
 * The jsii assembly of this library: its name, version and the tarball that the jar holds.
 */
@software.amazon.jsii.Internal
public final class $Module extends JsiiModule {
    private static final String ASSEMBLY = "@aws-cdk-containers/ecs-service-extensions";

    public $Module() {
        super(ASSEMBLY, "1.0.0", $Module.class, "aws-cdk-containers-ecs-service-extensions-1.0.0.tgz");
    }

    @Override
    public List<Class<? extends JsiiModule>> getDependencies() {
        return Arrays.asList(software.amazon.awscdk.$Module.class, software.constructs.$Module.class);
    }

    /**
     * Each type of the assembly has a Java type of the same name in this package.
     */
    @Override
    protected Class<?> resolveClass(final String fqn) throws ClassNotFoundException {
        if (!fqn.startsWith(ASSEMBLY + ".")) {
            throw new ClassNotFoundException("Unknown fqn: " + fqn);
        }
        return Class.forName($Module.class.getPackageName() + "." + fqn.substring(ASSEMBLY.length() + 1));
    }
}
