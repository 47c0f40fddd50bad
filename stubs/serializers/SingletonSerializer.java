// Stands in for kotlinx.serialization's ObjectSerializer: the object's class annotations.
package serializers;

import java.lang.annotation.Annotation;
import java.util.List;

public class SingletonSerializer
{
    public final List<Annotation> annotations;

    public SingletonSerializer(List<Annotation> annotations)
    {
        this.annotations = annotations;
    }
}
