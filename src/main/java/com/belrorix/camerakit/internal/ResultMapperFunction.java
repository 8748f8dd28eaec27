package com.belrorix.camerakit.internal;

/** Maps a fetch result with the result mapper. */
public final class ResultMapperFunction implements Mapper {
    public final Mapper mapper;

    public ResultMapperFunction(Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object apply(Object value) {
        return mapper.apply(value);
    }
}
