// Stands in for kotlinx.serialization's PolymorphicSerializer: its base class and class annotations.
package polymorphism;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlin.reflect.KClass;

public class OpenTypeSerializer
{
    public final KClass<?> baseClass;
    public final List<Annotation> annotations;

    public OpenTypeSerializer(KClass<?> baseClass, List<Annotation> annotations)
    {
        this.baseClass = baseClass;
        this.annotations = annotations;
    }
}
