// Stand-in for com.trycatch:mysnackbar's Prompt: the kind of message a snackbar showed, handed
// back to the page when it times out: success, error or warning.
package com.trycatch.mysnackbar;

public enum Prompt {
    SUCCESS,
    ERROR,
    WARNING
}
