package br.com.fenriren.mylocalsestabelecimento.interfaces;

/**
 * Implemented by the activity that hosts the drawer's fragments, so a fragment shown on the back
 * stack can swap the drawer toggle for the Up arrow and back.
 */
public interface OnFragmentInteractionListener {
    void showDrawerToggle(boolean showDrawerToggle);
}
