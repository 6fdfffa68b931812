/*
 * Converts a slider progress value into a brush size, stores it in the view model and passes it to
 * the drawing view used by the current brush type.
 */
package com.zalveria.szdq.module.book

internal fun AddBookPageFragment.applyBrushSize(progress: Int) {
    // brush type 1 draws on myview, every other type on graffitiView
    when (viewModel.brushType.value) {
        1 -> {
            if (progress == 0) {
                viewModel.brushSize.value = 45
            } else {
                // Progress counts in whole steps of ten, each adding 5 to a base of 45; for
                // example, progress 37 gives 3*5+45 = 60.
                viewModel.brushSize.value = (progress / 10) * 5 + 45
            }
            binding.myview.setBrushSize(viewModel.brushSize.value!!)
        }

        4 -> {
            if (progress == 0) {
                viewModel.brushSize.value = 2
            } else {
                // This type has no base offset, so progress 1 to 9 gives 0, while exactly 0 gives
                // 2.
                viewModel.brushSize.value = (progress / 10) * 5
            }
            binding.graffitiView.setBrushSize(viewModel.brushSize.value!!)
        }

        else -> {
            if (progress == 0) {
                viewModel.brushSize.value = 45
            } else {
                viewModel.brushSize.value = (progress / 10) * 5 + 45
            }
            binding.graffitiView.setBrushSize(viewModel.brushSize.value!!)
        }
    }
}
