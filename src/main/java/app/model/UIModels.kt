package app.model

private typealias MixModel = MixUIModel
private typealias DrinkModel = DrinkUIModel

// The Kotlin forms (named arguments) the Freestyle view model builds its dashboard models with; the
// CharSequence parameters keep them apart from the Java constructors.

fun MixUIModel(name: CharSequence, itemOne: DrinkUIModel, itemTwo: DrinkUIModel, itemThree: DrinkUIModel?) =
    MixModel(name.toString(), itemOne, itemTwo, itemThree)

fun DrinkUIModel(name: CharSequence, beverageCode: CharSequence) = DrinkModel(name.toString(), beverageCode.toString())
