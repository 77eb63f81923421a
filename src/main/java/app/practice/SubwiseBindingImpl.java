package app.practice;

public class SubwiseBindingImpl implements SubwiseDetailsFetcher.SubwiseBinding {

    final SubwiseToggleListener owner;

    public SubwiseBindingImpl(SubwiseToggleListener owner) {

        this.owner = owner;
    }
}
