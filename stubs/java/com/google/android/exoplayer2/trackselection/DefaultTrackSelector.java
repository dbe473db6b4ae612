/*
 * Stand-in for ExoPlayer 2.9 (not served here): the default track selector and its parameters.
 */
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
    private Parameters parameters = new Parameters();

    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public static class Parameters {
    }

    public static class ParametersBuilder {
        public Parameters build() {
            return new Parameters();
        }
    }
}
