package unnamed;

import java.util.Collection;
import java.util.List;

/** Handed in by the camera: whether it supports these features together with these use cases. */
public interface CameraInfoSource {
    boolean isSupported(Collection features, List useCases);
}
