package com.belrorix.camerakit.internal;

import java.util.List;

public interface GuardedList extends List {}
