/*
 * Wraps a NavController and keeps its own Stack of RrDestination that tracks the screens opened
 * through it. navigate picks the NavController call by destination type and always pushes the
 * destination last. Any trimming or replacing of the stack happens before that push. back pops
 * both the NavController and the Stack, and finishes the activity when no earlier screen remains.
 * getPreviousScreen reads the Stack without changing it.
 */
package com.calvovio.readyremit.sdk.core.ui.navigator

import androidx.navigation.NavController
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.getActivity
import java.util.Stack

class ReadyRemitNavigator(private val navController: NavController) : IReadyRemitNavigator {

    /**
     * After each navigate, the top of the stack is the screen just opened.
     */
    override val stack: Stack<RrDestination> = Stack()

    override fun navigate(destination: RrDestination, poppingOut: Boolean) {
        if (destination == RrDestination.Home) {
            navController.navigateToHomeScreen()
        } else if (destination is RrDestination.StartTransfer) {
            navController.navigateToStartTransfer(
                cleanStack = destination.withCleanStack
            )
            if (destination.withCleanStack) {
                // Pops entries until a StartTransfer is on top or the stack is empty. The push at
                // the end of navigate then adds this destination.
                while (stack.size > 0 && stack.peek() !is RrDestination.StartTransfer) {
                    stack.pop()
                }
            }
        } else if (destination is RrDestination.TransfersList) {
            navController.navigateToTransfersList(destination.type)
        } else if(destination is RrDestination.AftPaymentMethods) {
            navController.navigateToAftPaymentMethods(destination.isInPreviewMode)
        } else if (destination is RrDestination.TransferStatusScreen) {
            navController.navigateToTransferStatus(
                transferId = destination.transferId,
                cleanStack = destination.withCleanStack
            )
            if (destination.withCleanStack) {
                // Keeps only Home entries and adds Home if it is missing. With the push at the
                // end, the stack becomes [Home, TransferStatusScreen], which matches the
                // NavController popping up to Home.
                stack.removeIf { it != RrDestination.Home }
                if (!stack.contains(RrDestination.Home)) {
                    stack.push(RrDestination.Home)
                }
            }
        } else if (destination is RrDestination.ChooseRecipientAccount) {
            navController.navigate(RrDestination.ChooseRecipientAccount) {
                if (poppingOut) {
                    // When poppingOut is true, the current screen is replaced rather than stacked.
                    // Its route is popped inclusively, and the top of this stack is popped to
                    // match. An empty route is used when there is no current entry.
                    val route = navController.currentBackStackEntry?.destination?.route ?: ""
                    popUpTo(route) {
                        inclusive = true
                    }
                    stack.pop()
                }
            }
        } else if (destination is RrDestination.TransferAdditionalInformationScreen) {
            navController.navigate(RrDestination.TransferAdditionalInformationScreen) {
                if (poppingOut) {
                    val route = navController.currentBackStackEntry?.destination?.route ?: ""
                    popUpTo(route) {
                        inclusive = true
                    }
                    stack.pop()
                }
            }
        } else if (destination is RrDestination.CashDepositDetailsScreen) {
            navController.navigate(RrDestination.CashDepositDetailsScreen) {
                if (poppingOut) {
                    val route = navController.currentBackStackEntry?.destination?.route ?: ""
                    popUpTo(route) {
                        inclusive = true
                    }
                    stack.pop()
                }
            }
        } else if (destination is RrDestination.CashPanyScreen) {
            navController.navigate(RrDestination.CashPanyScreen) {
                if (poppingOut) {
                    val route = navController.currentBackStackEntry?.destination?.route ?: ""
                    popUpTo(route) {
                        inclusive = true
                    }
                    stack.pop()
                }
            }
        } else {
            navController.navigate(destination) {
                // This branch pops only when more than one entry is tracked, so a first screen is
                // never replaced.
                if (poppingOut && stack.size > 1) {
                    val route = navController.currentBackStackEntry?.destination?.route ?: ""
                    popUpTo(route) {
                        inclusive = true
                    }
                    stack.pop()
                }
            }
        }
        stack.push(destination)
    }

    override fun back() {
        val navigated = navController.popBackStack()
        // If the NavController popped and more than one entry is tracked, only the top is dropped.
        // Otherwise, the top is still dropped and the activity that getActivity returns for the
        // controller's context, if any, is finished.
        if (navigated && stack.size != 1) {
            stack.pop()
        } else {
            stack.pop()
            navController.context.getActivity()?.finish()
        }
    }


    override fun getPreviousScreen(): RrDestination? {
        return if (stack.size > 1) {
            // The current entry is popped to peek at the one beneath it, then pushed back, so the
            // stack ends unchanged. For [Home, A, B], the result is A.
            val current = stack.pop()
            val previous = stack.peek()
            stack.push(current)
            previous
        } else {
            null
        }
    }
}
