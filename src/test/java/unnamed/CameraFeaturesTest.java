/*
 * Checks under Robolectric which use cases each camera feature demands, and how a supported
 * feature group is resolved. The first test reads the missing use cases from
 * PluginHost.buildCaptureConfig. The other tests give the resolver a fake camera whose isSupported
 * answers from a lambda, and each request carries only a preview use case.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraFeaturesTest {
    private final CameraFeature dynamicRange = new CameraFeature(FeatureType.DYNAMIC_RANGE);
    private final CameraFeature fpsRange = new CameraFeature(FeatureType.FPS_RANGE);
    private final CameraFeature stabilizationOn = new StabilizationFeature(StabilizationMode.ON);

    /**
     * Returns the missing use cases as text, or null when the given use cases already satisfy the
     * feature.
     */
    private static String needs(CameraFeature feature, CameraUseCase... useCases) {
        UseCaseRequirement requirement = PluginHost.buildCaptureConfig(feature, List.of(useCases));
        return requirement == null ? null : requirement.useCases;
    }

    @Test
    public void featuresNameTheUseCasesTheyNeed() {
        CameraFeature imageFormat = new CameraFeature(FeatureType.IMAGE_FORMAT);
        CameraUseCase video = new CameraUseCase(UseCaseType.VIDEO_CAPTURE);
        // Image format with no use cases asks for image capture, and a still capture use case
        // alone satisfies it.
        assertEquals("IMAGE_CAPTURE", needs(imageFormat));
        assertNull(needs(imageFormat, new StillCaptureUseCase()));
        // Dynamic range rejects analysis alone, and the acceptable types are listed joined by
        // "or"; video capture alone is enough.
        assertEquals("PREVIEW or VIDEO_CAPTURE", needs(dynamicRange, new AnalysisUseCase()));
        assertNull(needs(dynamicRange, video));
        // FPS range accepts preview, video or analysis, so analysis by itself is enough.
        assertEquals("PREVIEW or VIDEO_CAPTURE or IMAGE_ANALYSIS", needs(fpsRange));
        assertNull(needs(fpsRange, new AnalysisUseCase()));
        // Stabilization ON needs video capture even when preview is present. PREVIEW mode passes
        // with analysis, and OFF needs nothing at all.
        assertEquals("VIDEO_CAPTURE", needs(stabilizationOn, new PreviewUseCase()));
        assertNull(needs(new StabilizationFeature(StabilizationMode.PREVIEW), new AnalysisUseCase()));
        assertNull(needs(new StabilizationFeature(StabilizationMode.OFF)));
        // Recording quality also needs video capture when only preview is present.
        assertEquals("VIDEO_CAPTURE", needs(new CameraFeature(FeatureType.RECORDING_QUALITY), new PreviewUseCase()));
        // The requirement keeps the same feature instance it was built for, not a copy.
        assertSame(stabilizationOn, PluginHost.buildCaptureConfig(stabilizationOn, List.of()).feature);
    }

    private FeatureGroupResult resolve(CameraInfoSource camera, List<CameraFeature> required, CameraFeature... preferred) {
        FeatureGroupRequest request = new FeatureGroupRequest(new LinkedHashSet<>(required), List.of(new PreviewUseCase()));
        // Resolution starts at index 0 of the preferred features, with an empty list as the last
        // argument.
        return new PluginHost(0, camera).resolveFeatureGroup(request, new ArrayList<>(List.of(preferred)), 0, new ArrayList<>());
    }

    @Test
    public void resolvesTheFirstSupportedGroup() {
        Set<CameraFeature> supported = Set.of(dynamicRange, fpsRange, stabilizationOn);
        // The camera accepts any subset of these three features. Stabilization ON is still left
        // out, because the request's only use case is preview and ON needs video capture.
        FeatureGroupResult result = resolve((features, useCases) -> supported.containsAll(features),
                List.of(dynamicRange), stabilizationOn, fpsRange);
        // The required feature comes first, followed by the accepted preferred feature.
        assertEquals(List.of(dynamicRange, fpsRange), new ArrayList<>(((FeatureGroupSupported) result).selection.features));
    }

    @Test
    public void unsupportedGroups() {
        CameraInfoSource everything = (features, useCases) -> true;
        // Two separate features of the same type make the group unsupported, even though this
        // camera accepts everything.
        assertSame(FeatureGroupUnsupported.INSTANCE,
                resolve(everything, List.of(dynamicRange, new CameraFeature(FeatureType.DYNAMIC_RANGE))));
        // A camera that refuses any set containing FPS range cannot satisfy a group that requires
        // it.
        assertSame(FeatureGroupUnsupported.INSTANCE,
                resolve((features, useCases) -> !features.contains(fpsRange), List.of(dynamicRange, fpsRange)));
        // Accepting only single features refuses the two required ones together, so no group is
        // supported.
        assertSame(FeatureGroupUnsupported.INSTANCE,
                resolve((features, useCases) -> features.size() == 1, List.of(dynamicRange, fpsRange)));
    }
}
