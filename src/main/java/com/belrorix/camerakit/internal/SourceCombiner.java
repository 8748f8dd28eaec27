/*
 * Combines the upstream observable with the first source and a rectangle stream. It then maps each
 * combination through LayoutMapper on the layout scheduler and keeps only items that pass
 * ResultMapper. The rectangle stream starts with Rectangle.EMPTY, so combineLatest can emit before
 * the second source has produced anything.
 */
package com.belrorix.camerakit.internal;

public final class SourceCombiner implements LensObservableTransformer {
    public final InvokableMapper bottomMarginOffset;
    public final Observable firstSource;
    public final LayoutHolder layout;
    public final Observable secondSource;

    public SourceCombiner(Observable firstSource, SecondarySource secondSource, ExecutorHolder layoutHolder) {
        // This shorter constructor reorders its arguments and uses BottomMarginOffset.INSTANCE as
        // the offset mapper.
        this(layoutHolder, firstSource, secondSource, BottomMarginOffset.INSTANCE);
    }

    public SourceCombiner(ExecutorHolder layoutHolder, Observable source1, SecondarySource source2, InvokableMapper bottomMarginOffset) {
        ArgChecks.checkNotNull(bottomMarginOffset, "bottomMarginOffset");
        firstSource = source1;
        secondSource = source2;
        layout = layoutHolder;
        this.bottomMarginOffset = bottomMarginOffset;
    }

    @Override
    public final ObservableSource transform(Observable observable) {
        ArgChecks.checkNotNull(observable, "upstream");
        // The first source is checked here rather than in the constructor, so a null source fails
        // only when transform runs.
        ArgChecks.checkValueNotNull(this.firstSource, "source2");
        // After RectangleMapper, distinctUntilChanged drops repeated rectangles, so an unchanged
        // rectangle does not produce a new combination. observeOn moves the mapping and filtering
        // onto the layout scheduler.
        return Observable.combineLatest((ObservableSource) observable, this.firstSource, Observable.concatArray(new ObservableSource[]{Observable.just(Rectangle.EMPTY), this.secondSource}).map(RectangleMapper.INSTANCE).distinctUntilChanged()).observeOn(((ExecutorHolder) this.layout).scheduler).map(new LayoutMapper(this)).filter(ResultMapper.INSTANCE);
    }
}
