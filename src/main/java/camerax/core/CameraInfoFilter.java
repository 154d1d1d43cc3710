/*
 * Maps a non-null CameraInfo list to a non-null list; callers must opt in to
 * ExperimentalCameraFilter.
 */
package camerax.core;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ExperimentalCameraFilter;

import java.util.List;

@ExperimentalCameraFilter
public interface CameraInfoFilter {
    @NonNull
    List<androidx.camera.core.CameraInfo> filterCameraInfos(@NonNull List<CameraInfo> cameraInfos);
}
