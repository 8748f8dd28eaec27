/*
 * Turns a picker result into a view model. A pu3 result becomes Visible with data from oa1.a,
 * using the negated d flag. Any other result becomes the shared Hidden instance.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class MediaPickerStateMapper implements ItemMapper {
  @Override
  public final Object a(Object result) {
      qu3 pickerResult = (qu3) result;
      ArgChecks.d(pickerResult, "result");
      LensesComponent.MediaPicker.View.Model model;
      if (result instanceof pu3) {
          pu3 res = (pu3) result;
          model = (LensesComponent.MediaPicker.View.Model) (new LensesComponent.MediaPicker.View.Model.Visible(oa1.a(res.c, res.b, !res.d)));
      } else {
          model = (LensesComponent.MediaPicker.View.Model)LensesComponent.MediaPicker.View.Model.Hidden.INSTANCE;
      }

      return model;
  }
}
