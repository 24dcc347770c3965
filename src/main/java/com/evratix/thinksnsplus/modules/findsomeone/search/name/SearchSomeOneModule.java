package com.evratix.thinksnsplus.modules.findsomeone.search.name;

@f.h_2
public class SearchSomeOneModule {
    /**
     * The view given here is handed unchanged to every presenter this component builds.
     */
    SearchSomeOneContract.View view;

    public SearchSomeOneModule(SearchSomeOneContract.View view) {
        this.view = view;
    }

    @f.i_2
    SearchSomeOneContract.View provideView() {
        return view;
    }

}
